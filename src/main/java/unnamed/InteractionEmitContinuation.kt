package unnamed

/**
 * Casts the source to InteractionEmitter; a source of any other type throws ClassCastException.
 */
suspend fun InteractionEmitContinuation(interactionSource: InteractionSource, interaction: NoOpSource) {
    (interactionSource as InteractionEmitter).emit(interaction)
}
