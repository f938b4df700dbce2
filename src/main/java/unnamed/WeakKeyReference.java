package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weak reference that keeps a strong key, so an entry can be found and removed after the target is
 * collected.
 */
public final class WeakKeyReference extends WeakReference {
    public final Object key;

    public WeakKeyReference(ReferenceTarget referenceTarget, Object key) {
        super(referenceTarget);
        this.key = key;
    }
}
