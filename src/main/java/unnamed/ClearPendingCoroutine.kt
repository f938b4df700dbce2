/*
 * Wraps the state's pending value in a command, emits it on the state's scope, then clears
 * pending.
 */
package unnamed

import kotlinx.coroutines.launch

internal suspend fun ClearPendingCoroutine(state: SideSheetState) {
    val pending = state.pending
    if (pending != null) {
        val command = SideSheetCommand(pending)
        val eventSource = state.eventSource
        if (eventSource != null) {
            // Launched, not awaited, so this function returns before the emission happens.
            state.coroutineScope.launch { eventSource.emit(command) }
        }
        // Cleared even without an event source, which drops the pending value.
        state.pending = null
    }
}
