/*
 * Base for a task that runs a suspend block within its own coroutine scope while tracking whether
 * it is running. runScoped sets isRunning, suspends inside coroutineScope until ScopedRun and any
 * children it starts finish, then clears the flag. The companion dispatches each event of a batch
 * in index order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class SuspendingTask(
    val dispatcher: SeekBarHolder,
    val block: suspend CoroutineScope.() -> Unit,
    var listener: ItemListener?
) {
    val mutex: ScrollAnimators = ScrollAnimators(11)
    var isRunning: Boolean = false

    companion object {
        @JvmStatic
        fun dispatchEvents(batch: EventBatch) {
            val events = batch.events
            val size = events.size
            for (i in 0 until size) {
                events[i].dispatch()
            }
        }
    }

    suspend fun runScoped(action: suspend CoroutineScope.() -> Unit) {
        isRunning = true
        coroutineScope { ScopedRun(this@SuspendingTask, action).run(this) }
        isRunning = false
    }
}
