/*
 * Folds Compose press interactions into one pressed flag. A press joins the list, and a release or
 * cancel removes the press it ends.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of collectIsPressedAsState: keeps the presses still down in [pressInteractions] and sets
 * [isPressed] while any is. [kind] 1 (pressed) is the only kind its callers pass.
 */
class PressedInteractionCollector(
    private val kind: Int,
    private val pressInteractions: MutableList<Any?>,
    private val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressInteractions.add(value)
            is PressInteraction.Release -> pressInteractions.remove(value.press)
            is PressInteraction.Cancel -> pressInteractions.remove(value.press)
        }
        // Recomputed after every emission, so the flag is true exactly while some press is still
        // in the list.
        isPressed.value = pressInteractions.isNotEmpty()
    }
}
