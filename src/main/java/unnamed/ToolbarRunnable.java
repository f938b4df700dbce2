/*
 * Runnable that acts on a Toolbar according to mode. Mode 0 collapses the action view of the
 * toolbar's currently expanded menu item, if there is one, found by reflection; any other mode
 * invalidates the toolbar menu.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;


public final class ToolbarRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Toolbar's private mExpandedMenuPresenter and its mCurrentExpandedItem, by reflection.
                Object toolbarMenuState = Reflect.get(Toolbar.class, toolbar, "mExpandedMenuPresenter");
                MenuItemImpl item;
                // A null presenter leaves item null, so nothing is collapsed.
                if (toolbarMenuState == null) {
                    item = null;
                } else {
                    item = (MenuItemImpl) Reflect.get(toolbarMenuState, "mCurrentExpandedItem");
                }
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            }

            default: {
                // Every mode other than 0 lands here.
                toolbar.invalidateMenu();
                break;
            }
        }
    }
}
