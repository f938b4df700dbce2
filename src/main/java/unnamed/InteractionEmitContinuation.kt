package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction

/**
 * Casts the source to MutableInteractionSource; a source of any other type throws ClassCastException.
 */
suspend fun InteractionEmitContinuation(interactionSource: InteractionSource, interaction: Interaction) {
    (interactionSource as MutableInteractionSource).emit(interaction)
}
