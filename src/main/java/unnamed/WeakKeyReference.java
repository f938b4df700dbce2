package unnamed;

import java.lang.ref.WeakReference;
import okhttp3.internal.connection.RealCall;

/**
 * Weak reference that keeps a strong key, so an entry can be found and removed after the target is
 * collected.
 * Copy of OkHttp's RealCall.CallReference: the target is the call, the key its call stack trace.
 */
public final class WeakKeyReference extends WeakReference {
    public final Object key;

    public WeakKeyReference(RealCall referenceTarget, Object key) {
        super(referenceTarget);
        this.key = key;
    }
}
