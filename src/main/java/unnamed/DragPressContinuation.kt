/*
 * Waits for a job to end, then emits a press and its matching release at a stored position, so
 * listeners see one complete tap.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class DragPressContinuation(
    private val job: Job,
    private val offset: Long,
    private val interactionSource: MutableInteractionSource
) {
    suspend fun run() {
        var cast = job
        var offset = offset
        var cast1 = interactionSource
        // Join returns normally however the job ends, so the tap is emitted even when that job was
        // cancelled.
        cast.join()
        var press = PressInteraction.Press(Offset(offset))
        var cast2 = cast1
        var release = PressInteraction.Release(press)
        cast2.emit(press)
        cast2.emit(release)
        return
    }
}
