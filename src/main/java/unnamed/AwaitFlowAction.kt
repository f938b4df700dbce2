/*
 * Suspends the calling coroutine until the owner's controller channel await returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitFlowAction(private val owner: FlowHolder) {
    suspend operator fun CoroutineScope.invoke() {
        owner.controller.channel.await()
    }
}
