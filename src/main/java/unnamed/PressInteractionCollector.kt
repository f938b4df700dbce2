/*
 * Emits the stored press interaction into the source, which must be a MutableInteractionSource at
 * runtime or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class PressInteractionCollector(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction
) {
    suspend fun collect() {
        (interactionSource as MutableInteractionSource).emit(press)
    }
}
