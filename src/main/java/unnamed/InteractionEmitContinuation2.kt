package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import kotlinx.coroutines.DisposableHandle as EmitHandler

class InteractionEmitContinuation2(
    private val emitWithFallback: MutableInteractionSource,
    private val interaction: Interaction,
    private val handler: EmitHandler?
) {
    suspend fun run() {
        val source = (emitWithFallback as InteractionEmitter)
        val emitted = interaction
        val onEmitted = handler
        // The handler runs only after emit returns; a null handler is skipped.
        source.emit(emitted)
        onEmitted?.dispose()
    }
}
