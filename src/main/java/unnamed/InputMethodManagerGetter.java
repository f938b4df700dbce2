/*
 * Returns, from a(), the system input method service looked up through the context of the owner's
 * field a, cast to InputMethodManager.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

/**
 * 获取 InputMethodManager 实例
 */
public final class InputMethodManagerGetter extends e42 implements ik1 {

    final gy1 this$0;

    public InputMethodManagerGetter(gy1 owner) {
        super(0);
        this$0 = owner;
    }

    @Override
    public final Object a() {
        // "input_method" is the service name Android maps to InputMethodManager, so the cast at
        // the return holds.
        Object systemService = this$0.a.getContext().getSystemService("input_method");
        // getClass() throws NullPointerException when no service comes back, so a() never returns
        // null.
        systemService.getClass();
        return (InputMethodManager) systemService;
    }
}
