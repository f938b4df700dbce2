/*
 * Emits one interaction into a mutable source, then disposes the optional handle once the emission
 * has returned.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle

class InteractionEmitContinuation2(
    private val emitWithFallback: MutableInteractionSource,
    private val interaction: Interaction,
    private val handler: DisposableHandle?
) {
    suspend fun run() {
        val source = emitWithFallback
        val emitted = interaction
        val onEmitted = handler
        source.emit(emitted)
        // Not reached if emit throws or is cancelled.
        onEmitted?.dispose()
    }
}
