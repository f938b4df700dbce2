/*
 * Pairs an integer type with a list of items. The no-argument form gives type 1 and an immutable
 * one-element list holding null, and the ArrayList form gives type 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListResult {
    public final int type;
    public final List items;

    public ListResult() {
        this.type = 1;
        this.items = Collections.singletonList(null);
    }

    public ListResult(int type, List items) {
        this.type = type;
        this.items = items;
    }

    public ListResult(ArrayList items) {
        this.type = 0;
        this.items = items;
    }
}
