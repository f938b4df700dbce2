package unnamed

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
        onEmitted?.handle()
    }
}
