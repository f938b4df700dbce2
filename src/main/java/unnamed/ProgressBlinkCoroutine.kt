/*
 * Drives the cursor alpha through a blink loop after cancelling any earlier loop. Alpha is set to
 * 1 and held there until cancellation when blinking is off, otherwise it alternates 0 and 1 every
 * 500 ms. Any exit, including cancellation, leaves the alpha at 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

internal suspend fun ProgressBlinkCoroutine(
    oldJob: Job?,
    host: CursorAnimationState
) {
    if (oldJob != null) {
        oldJob.cancel(null)
        // Joining lets the old loop's catch block reset alpha before this loop writes, so two
        // loops never write at once.
        oldJob.join()
    }
    try {
        host.progress.setProgress(1f)
        if (!host.isActive) {
            // Never returns, so the only exit is cancellation, caught below.
            awaitCancellation()
        }
        // Each cycle stays visible 500 ms and hidden 500 ms.
        delay(500)
        while (true) {
            host.progress.setProgress(0f)
            delay(500)
            host.progress.setProgress(1f)
            delay(500)
        }
    } catch (t: Throwable) {
        host.progress.setProgress(0f)
        // Rethrowing keeps cancellation propagating to the caller.
        throw t
    }
}

/** CursorAnimationState's private cursor alpha state, read through Reflect (its setter is private). */
private val CursorAnimationState.progress: MutableFloatState
    get() = Reflect.get(CursorAnimationState::class.java, this, "cursorAlpha\$delegate") as MutableFloatState

/** Whether the cursor blinks at all (the state's animate flag). */
private val CursorAnimationState.isActive: Boolean
    get() = animate

/** Sets the alpha. */
private fun MutableFloatState.setProgress(value: Float) {
    floatValue = value
}
