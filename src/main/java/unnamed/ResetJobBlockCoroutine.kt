/*
 * Waits for resetJob to complete, then runs block in this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun CoroutineScope.resetJobBlock(resetJob: Job, block: suspend CoroutineScope.() -> Unit) {
    resetJob.join()
    block()
}
