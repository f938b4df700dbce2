/*
 * Waits for the given job to end, then for the press scope to complete.
 */
package unnamed

import kotlinx.coroutines.Job

internal suspend fun PressReleaseCoroutine(
    cancelOrReleaseJob: Job,
    pressScope: DensityDelegate
) {
    cancelOrReleaseJob.join()
    pressScope.awaitCompletion()
}
