/*
 * Static helper that gives Java code a LifecycleOwner's coroutine scope through the lifecycle KTX
 * extension.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes the screens launch in.
 */
public class CoroutineScopes {

    /** The owner's lifecycle scope: cancelled when the owner is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
