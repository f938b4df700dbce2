/*
 * Callback with a two-object match test and a handler for dispatched items.
 */
package unnamed;

public interface DispatchCallback {
    boolean matches(Object first, Object second);

    void dispatch(DispatchItem item);
}
