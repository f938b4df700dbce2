/*
 * Suspends forever after activating the registry token and publishing it as the active
 * Registration; nothing resumes the continuation, so only cancellation ends it, running
 * DetachOnCancel.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitCallbackSuspend(
    val callbackOwner: CallbackOwner
) {
    suspend operator fun invoke(owner: CallbackSession): Nothing {
        suspendCancellableCoroutine<Nothing> { continuation ->
            val registry = callbackOwner.registry
            val token = registry.token
            token.activate()
            registry.active.set(Registration(registry, token))
            continuation.invokeOnCancellation(
                DetachOnCancel(owner, callbackOwner)
            )
        }
    }
}
