/*
 * Pairs an index with a list it may belong to. It also holds start and end bounds and boundary
 * nodes, which start out null and are public and mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GridItemState implements ListMember {
    public Float endBound;
    public BoundaryNode endNode;
    public final int index;
    public final List items;
    public Float startBound;
    public BoundaryNode startNode;

    public GridItemState(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
        this.startBound = null;
        this.endBound = null;
        this.startNode = null;
        this.endNode = null;
    }

    @Override
    public final boolean isInList() {
        // GridItemState does not override equals, so contains checks for this exact instance by
        // identity, scanning the list linearly.
        return this.items.contains(this);
    }
}
