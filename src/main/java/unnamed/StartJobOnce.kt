/*
 * Takes the job the holder currently stores and launches a coroutine in scope that hands it to
 * runJob. It then tries to install that coroutine as the holder's current job, returning whether
 * that succeeded.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun startJobOnce(
    scope: CoroutineScope,
    owner: JobHolder
): Boolean {
    val job = owner.currentJob.getAndSet(null)
    val value = owner.currentJob
    val coroutine = CoroutineLauncher.launch(scope, null) {
        runJob(job, owner)
    }

    // 循环直到写入成功；若已有其他任务被写入则返回 false
    while (true) {
        if (value.compareAndSet(null, coroutine)) return true
        if (value.get() != null) return false
    }
}
