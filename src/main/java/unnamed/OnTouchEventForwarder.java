/*
 * Wraps a PointerInteropFilter's onTouchEvent callback as a one-argument function: it casts the
 * argument to MotionEvent, calls the callback, discards its Boolean result and returns Unit.
 */
package unnamed;

import android.view.MotionEvent;

public final class OnTouchEventForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.compose.ui.input.pointer.PointerInteropFilter owner;

    public OnTouchEventForwarder(androidx.compose.ui.input.pointer.PointerInteropFilter filter) {
        super(1);
        this.owner = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.functions.Function1<? super MotionEvent, Boolean> callback = owner.onTouchEvent;
        if (callback != null) {
            callback.invoke((MotionEvent) obj);

            return kotlin.Unit.INSTANCE;
        }
        // When the callback was never set, this throws UninitializedPropertyAccessException naming
        // onTouchEvent. The following throw is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
        throw null;
    }
}
