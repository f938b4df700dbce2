/*
 * Delays the pressed look of a Compose clickable node. After the tap indication delay, the press
 * is emitted to the interaction source and written into the node's private pressInteraction field
 * by reflection. The file-level suppression is what allows referencing Compose's internal
 * TapIndicationDelay and AbstractClickableNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** AbstractClickableNode's private pressInteraction, set by reflection. */
private var AbstractClickableNode.currentPress: PressInteraction.Press?
    get() = Reflect.get(AbstractClickableNode::class.java, this, "pressInteraction") as PressInteraction.Press?
    set(value) = Reflect.set(AbstractClickableNode::class.java, this, "pressInteraction", value)

internal class ButtonPressInteraction(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction.Press,
    private val holder: AbstractClickableNode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling this coroutine during the delay skips both the emit and the field write. The
        // cast below throws ClassCastException when the source is not a MutableInteractionSource.
        delay(TapIndicationDelay)
        (interactionSource as MutableInteractionSource).emit(press)
        // The field is set only after the emit returns, so it never holds a press that was not
        // emitted.
        holder.currentPress = press
    }
}
