package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun runBlockWithScope(
    owner: TextInputHost,
    block: ChannelUpdateListener
) {
    // Opens a text input session for the owner and runs the block within it.
    val value = TextInputSessions.establishTextInputSession(owner, block)
    return value
}
