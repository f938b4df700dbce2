package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Completion callback for one pending key. Kind 0 receives the loaded Composition and any other
 * kind receives a failure, but both clear the key and mark it done in the same way.
 */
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
        Map pending = (Map) reach("taskCache", null);
        switch (this.kind) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                pending.remove(this.key);
                this.done.set(true);
                // releaseAll runs only when this removal leaves pending empty. If the key was
                // already gone and pending is empty, it still runs.
                if (pending.size() == 0) {
                    reach("notifyTaskCacheIdleListeners", true);
                    return;
                }
                return;
            default:
                Throwable failure = (Throwable) obj;
                pending.remove(this.key);
                this.done.set(true);
                if (pending.size() == 0) {
                    reach("notifyTaskCacheIdleListeners", true);
                    return;
                }
                return;
        }
    }

    /** Reads a private static field of LottieCompositionFactory, or calls its private static method with arg. */
    private static Object reach(String name, Object arg) {
        try {
            if (arg == null) {
                java.lang.reflect.Field field = LottieCompositionFactory.class.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(null);
            }
            java.lang.reflect.Method method = LottieCompositionFactory.class.getDeclaredMethod(name, boolean.class);
            method.setAccessible(true);
            return method.invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
