package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

public final class ToolbarRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        // Mode 0 collapses the expanded action view if any; any other mode invalidates the menu.
        switch (mode) {
            case 0: {
                // Toolbar's private mExpandedMenuPresenter and its mCurrentExpandedItem, by reflection.
                Object toolbarMenuState;
                MenuItemImpl item;
                try {
                    Field presenter = Toolbar.class.getDeclaredField("mExpandedMenuPresenter");
                    presenter.setAccessible(true);
                    toolbarMenuState = presenter.get(toolbar);
                    if (toolbarMenuState == null) {
                        item = null;
                    } else {
                        Field expanded = toolbarMenuState.getClass().getDeclaredField("mCurrentExpandedItem");
                        expanded.setAccessible(true);
                        item = (MenuItemImpl) expanded.get(toolbarMenuState);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            }

            default: {
                toolbar.invalidateMenu();
                break;
            }
        }
    }
}
