package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that ignores its arguments and does nothing. */
internal fun NoopSuspendLambda(scope: CoroutineScope, offset: androidx.compose.ui.geometry.Offset) {
   // Both arguments are ignored and nothing happens; callers just get Unit.
   return Unit
}
