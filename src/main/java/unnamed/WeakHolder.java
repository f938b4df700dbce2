/*
 * Weak reference holder: the object may be cleared once nothing else strongly references it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {

    public WeakHolder(Object obj) {
        super(obj);
    }

}
