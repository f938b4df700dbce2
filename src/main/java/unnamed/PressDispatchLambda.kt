package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Runs a press handler as a coroutine body, passing the pointer-down position as an Offset.
 */
class PressDispatchLambda(
    private val onPress: suspend (DensityDelegate, Offset) -> Unit,
    private val pressScope: DensityDelegate,
    private val down: PointerInputChange
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = down.position
        onPress(pressScope, position)
    }
}
