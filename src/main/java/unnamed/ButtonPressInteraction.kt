@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.AbstractClickableNode as ButtonState
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.interaction.PressInteraction.Press as PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** AbstractClickableNode's private pressInteraction, set by reflection. */
private var ButtonState.currentPress: PressInteraction?
    get() = Reflect.get(ButtonState::class.java, this, "pressInteraction") as PressInteraction?
    set(value) = Reflect.set(ButtonState::class.java, this, "pressInteraction", value)

internal class ButtonPressInteraction(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction,
    private val holder: ButtonState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The press is emitted only after the delay, so a cancelled coroutine never emits it or sets
     * currentPress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TapIndicationDelay)
        (interactionSource as InteractionEmitter).emit(press)
        holder.currentPress = press
    }
}
