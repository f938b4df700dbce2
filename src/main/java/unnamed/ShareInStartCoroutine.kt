@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand

/**
 * Applies a sharing command: starts collecting this flow into [shared], or on stop with reset
 * restores [initialValue] (clearing the replay cache when there is no initial value).
 */
internal suspend fun <T> Flow<T>.shareInStart( command: SharingCommand, shared: MutableSharedFlow<T>, initialValue: T, ) {
    when (command) {
        SharingCommand.START -> collect(shared)
        // A plain stop leaves the replay cache unchanged.
        SharingCommand.STOP -> {}
        // NO_VALUE is compared by identity, and with it the cache is emptied instead of being
        // re-seeded.
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue === NO_VALUE) {
            shared.resetReplayCache()
        } else {
            shared.tryEmit(initialValue)
        }
    }
}
