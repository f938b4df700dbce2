/*
 * Runs a block on its receiver under a PriorityMutex, registering the caller's job before taking
 * the lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** ---- mutex阻塞控制，优先级处理 ---- */
internal class PriorityMutexBlockCoroutine<T>(
    private val priority: MutexPriority,
    private val mutex : PriorityMutex,
    private val block: suspend T.() -> Any?,
    private val receiver: T
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Requires a Job in the coroutine context; the non-null assertion throws otherwise.
        val element = PriorityElement(priority, scope.coroutineContext[Job]!!)

        // 登记当前任务
        mutex.enqueue(element)

        // 请求锁
        mutex.lock.lock()
        try {
            // Clears current only if it still holds this element.
            try {
                // 执行任务
                return receiver.block()
            } finally {
                // 清除当前任务记录
                mutex.current.compareAndSet(element, null)
            }
        } finally {
            mutex.lock.unlock()
        }
    }
}
