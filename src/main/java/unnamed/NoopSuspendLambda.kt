package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that ignores its arguments and does nothing. */
internal fun NoopSuspendLambda(scope: CoroutineScope, offset: PackedOffset) {
   // Both arguments are ignored and nothing happens; callers just get Unit.
   return Unit
}
