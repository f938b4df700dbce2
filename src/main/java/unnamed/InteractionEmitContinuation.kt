package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.interaction.Interaction as NoOpSource

/**
 * Casts the source to InteractionEmitter; a source of any other type throws ClassCastException.
 */
suspend fun InteractionEmitContinuation(interactionSource: InteractionSource, interaction: NoOpSource) {
    (interactionSource as InteractionEmitter).emit(interaction)
}
