/*
 * Registers a priority entry for the calling job, runs the block while holding the scheduler's
 * mutex, then clears the current slot if it still holds this entry and unlocks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RunWithPriorityContinuation<T>(
    private val priority: Priority,
    private val scheduler: PriorityScheduler,
    private val block: suspend () -> T
) {
    suspend fun CoroutineScope.run(): T {
        val job = coroutineContext[Job]!!
        val entry = PriorityEntry(priority, job)
        val scheduler = scheduler
        scheduler.enqueue(entry)
        val mutex = scheduler.mutex
        val current = scheduler.current
        mutex.lock()
        // The finally block unlocks even when the block throws or is cancelled.
        val result = try {
            block()
        } finally {
            // Clear the current entry only while it is still this one.
            do {
                if (current.compareAndSet(entry, null)) break
            } while (current.get() === entry)

            mutex.unlock(null)
        }

        return result
    }
}
