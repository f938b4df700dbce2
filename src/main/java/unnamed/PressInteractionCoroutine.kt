/*
 * Emits the interaction into the source, which must be a MutableInteractionSource, or the cast
 * throws.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

suspend fun pressInteraction(interactionSource: InteractionSource, press: Interaction) {
    (interactionSource as MutableInteractionSource).emit(press)
}
