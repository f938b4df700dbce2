/*
 * Adapts a menu item click either to a listener that expects the wrapped item or to an arbitrary
 * method called by reflection.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * Type 1 wraps the item through appcompat's BaseMenuWrapper before delegating. Type 0 calls handler as a
 * reflected Method on receiver.
 */
public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] MENU_ITEM_PARAMS = new Class[]{MenuItem.class};
    public final int type; // 0 = reflection-based, 1 = wrapper-aware delegate
    /**
     * A Method for type 0, the menu wrapper for type 1.
     */
    public Object handler;
    /**
     * The object the Method is invoked on for type 0, the delegate listener for type 1.
     */
    public Object receiver;

    public MenuItemClickAdapter(Object wrapper, MenuItem.OnMenuItemClickListener listener) {
        this.type = 1;
        this.handler = wrapper;
        this.receiver = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object listener = this.receiver;

        if (this.type == 1) {
            // handler is appcompat's package-private BaseMenuWrapper; its getMenuItemWrapper is reached by reflection.
            MenuItem wrappedItem = (MenuItem) Reflect.call(Reflect.type("androidx.appcompat.view.menu.BaseMenuWrapper"), this.handler, "getMenuItemWrapper", new Class<?>[]{MenuItem.class}, item);
            return ((android.view.MenuItem.OnMenuItemClickListener)listener).onMenuItemClick(wrappedItem);
        }

        Method method = (Method) this.handler;
        try {
            boolean returnedBool = false;
            // A boolean-returning method decides whether the click is consumed, and any other
            // return type counts as consumed.
            if (method.getReturnType() == Boolean.TYPE) {
                Boolean result = (Boolean) method.invoke(listener, item);
                returnedBool = result;
            } else {
                method.invoke(listener, item);
                returnedBool = true;
            }
            return returnedBool;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Leaves handler and receiver null, so both must be assigned before a click arrives.
     */
    public MenuItemClickAdapter() {
        this.type = 0;
    }
}
