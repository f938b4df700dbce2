package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Exposes the holder's Lifecycle for others to read.
 */
public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
