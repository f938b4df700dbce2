package unnamed

/**
 * Emits a single press interaction into the given source.
 */
class PressInteractionCollector(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction
) {
    suspend fun collect() {
        (interactionSource as InteractionEmitter).emit(press)
    }
}
