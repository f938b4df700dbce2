/*
 * Implements Android's back-invocation callback by passing each onBackInvoked call to one of four
 * handler types, chosen by the kind stored with the target at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        Object obj = this.target;
        // Kinds 0 to 2 cast the target to a listener type and any other kind runs it as a
        // Runnable. Only kind 0 accepts a null target, and a target of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ExitListener exitListener = (ExitListener) obj;
                if (exitListener != null) {
                    exitListener.create();
                }
                break;
            case 1:
                ((BackHandler) obj).handleBack();
                break;
            case 2:
                BackListener backListener = (BackListener) obj;
                backListener.onBack();
                break;
            default:
                ((Runnable) obj).run();
                break;
        }
    }
}
