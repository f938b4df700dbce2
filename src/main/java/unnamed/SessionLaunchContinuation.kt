/*
 * Keeps one session at a time in an AtomicReference. The new holder replaces the current one, the
 * previous session's job is cancelled and joined, then the session body runs, and the holder is
 * cleared on exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

suspend fun CoroutineScope.launchSession(
    sessionInitializer: (CoroutineScope) -> Any?,
    current: AtomicReference<SessionHolder>,
    session: suspend (Any?) -> Any?
): Any? {
	return coroutineScope {
		val sessionHolder = SessionHolder(
			job = coroutineContext.job,
			session = sessionInitializer(this),
		)
		val previous = current.getAndSet(sessionHolder)

		previous?.apply {
			with(job) {
				cancel()
				// Waiting here keeps the old and new session bodies from running at the same time.
				join()
			}
		}

		try {
			session(sessionHolder.session)
		} finally {
			// Clear session when it is complete.
			while (!current.compareAndSet(sessionHolder, null) && current.get() === sessionHolder) {
				// Retry while the reference still holds this session.
			}
		}
	}
}
