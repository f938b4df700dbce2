package unnamed;

import android.view.MotionEvent;

public final class OnTouchEventForwarder extends BaseLambda implements ResolutionListener {
    final TouchInteropFilter owner;

    public OnTouchEventForwarder(TouchInteropFilter filter) {
        this.owner = filter;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TouchEventCallback callback = owner.onTouchEvent;
        if (callback != null) {
            callback.invoke((MotionEvent) obj);

            return VoidResult.INSTANCE;
        }
        RuntimeChecks.throwUninitialized("onTouchEvent");
        throw null;
    }
}
