package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewVelocityFling(
    val consumed: Boolean,
    val owner: FlingHost,
    val viewVelocity: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Not consumed sends the velocity as the second argument; consumed sends it as the first
        // with zero in the other.
        if (!consumed) {
            owner.dispatcher.dispatchPostFling(0L, viewVelocity)
        } else {
            owner.dispatcher.dispatchPostFling(viewVelocity, 0L)
        }
    }
}
