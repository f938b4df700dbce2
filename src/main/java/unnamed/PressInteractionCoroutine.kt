package unnamed

import androidx.compose.foundation.interaction.Interaction as cr3
import androidx.compose.foundation.interaction.InteractionSource as yy2
import androidx.compose.foundation.interaction.MutableInteractionSource as zy2

suspend fun pressInteraction(interactionSource: yy2, press: cr3) {
    (interactionSource as zy2).emit(press)
}
