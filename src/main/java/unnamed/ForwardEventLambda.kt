/*
 * Forwards a press event from a ClickableNode to its interaction source, wrapped in a
 * PressInteractionCoroutine.
 */
package unnamed

class ForwardEventLambda(
    private val owner: ClickableNode,
    private val event: PressInteraction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = owner.interactionSource
        // With no source, nothing is emitted; a source that is not an InteractionEmitter makes the
        // cast throw.
        if (source != null) {
            val interaction = PressInteractionCoroutine(event)
            (source as InteractionEmitter).emit(interaction)
        }
    }
}
