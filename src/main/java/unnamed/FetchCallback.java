/*
 * Completion listener for a Lottie composition load. On either a result or a failure it removes
 * its key from LottieCompositionFactory's task cache and sets the caller-supplied flag. When that
 * cache becomes empty, it notifies the factory's idle listeners through reflection.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchCallback implements LottieListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public FetchCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // LottieCompositionFactory's private taskCache and notifyTaskCacheIdleListeners, by reflection.
        Map pending = (Map) Reflect.get(LottieCompositionFactory.class, null, "taskCache");
        // Both branches do the same cleanup: kind 0 treats the argument as the loaded composition,
        // any other kind treats it as the load failure, and neither value is used further.
        switch (this.kind) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                pending.remove(this.key);
                this.done.set(true);
                // Idle is signalled only after the last pending key is gone, so a cache still
                // holding other keys leaves the listeners untouched.
                if (pending.size() == 0) {
                    Reflect.call(LottieCompositionFactory.class, null, "notifyTaskCacheIdleListeners", new Class<?>[]{boolean.class}, true);
                    return;
                }
                return;
            default:
                Throwable failure = (Throwable) obj;
                pending.remove(this.key);
                this.done.set(true);
                if (pending.size() == 0) {
                    Reflect.call(LottieCompositionFactory.class, null, "notifyTaskCacheIdleListeners", new Class<?>[]{boolean.class}, true);
                    return;
                }
                return;
        }
    }
}
