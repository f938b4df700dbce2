/*
 * Reports a second pointer-down to onPress, passing the press scope and that down change's
 * position.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun secondPressForwarder(
    onPress: suspend (DensityDelegate, Offset) -> Unit,
    pressScope: DensityDelegate,
    secondDown: PointerInputChange
) {
    val markNow = secondDown.position
    onPress(pressScope, markNow)
}
