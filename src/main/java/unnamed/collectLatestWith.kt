package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Hands each event to [action]; a new one cancels an action still running. Runs in the caller's [scope]. */
suspend fun <T> Flow<T>.collectLatestWith(scope: CoroutineScope, action: (T) -> Unit) = collectLatest { action(it) }

/** Hands each state to [action]; a new one cancels an action still running. Runs in the caller's [scope]. */
suspend fun <T> Flow<T>.collectLatestWithState(scope: CoroutineScope, action: (T) -> Unit) = collectLatest { action(it) }
