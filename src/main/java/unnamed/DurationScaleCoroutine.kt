/*
 * Forwards each duration-scale value from the flow into the motion duration scale holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.MotionDurationScale

/** The animator duration scale's flow (WindowRecomposer's durationScaleStateFlow). */
private typealias StateFlow = kotlinx.coroutines.flow.StateFlow<Float>

class DurationScaleCoroutine(
    private val durationScaleStateFlow: StateFlow,
    private val holder: MotionDurationScale
) {
    suspend fun run() {
        durationScaleStateFlow.collect(ViewEventCollector(10, holder))
        // Collecting a StateFlow never completes normally, so this line is reached only if that
        // contract is broken.
        ErrorUtils.unreachable()
    }
}
