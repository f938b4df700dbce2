/*
 * Collects a Compose interaction stream and lets PressedInteractionCollector track press
 * interactions, writing the pressed state into the shared holder.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

private typealias ResultHolder = androidx.compose.runtime.MutableState<Boolean>

class CollectPressedContinuation(
    private val source: InteractionSource,
    private val isPressed: ResultHolder
) {
    suspend fun run() {
        val pressedHolder = isPressed
        // The cast requires a mutable source; any other InteractionSource throws
        // ClassCastException here.
        var cast = (source as MutableInteractionSource)
        val pressInteractions = ArrayList<Any?>()
        val interactions = cast.interactions
        interactions.collect(PressedInteractionCollector(1, pressInteractions, pressedHolder))
        return
    }
}
