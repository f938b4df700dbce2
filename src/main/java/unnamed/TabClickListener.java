/*
 * onClick does not consult kind: it always reads owner as a TabContainer and target as a
 * NavigationItem, then selects the index indexOf finds for target in the container's items,
 * comparing with equals.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of the tab bars; kind 3 selects the clicked tab in its tab row.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TabClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind 3: target, a tab of the tab row owner, was clicked.
        TabContainer container = (TabContainer) owner;
        container.select(container.items.indexOf((NavigationItem) target));
    }
}
