/*
 * Collects a flow over the writeable state into an InputSessionCollector, then ends the input
 * session in the finally block, even on failure or cancellation.
 */
package unnamed

internal suspend fun runTextFieldEditSession(
    state: TextFieldSessionState,
    writeableDelegate: WriteableState,
    textInputService: TextInputHandle,
    manager: SelectionController,
    imeOptions: KeyboardImeOptions,
) {
    try {
        val inputSession = SnapshotFlowBody(null, WriteableReader(writeableDelegate, 0), null)
        val sessionFlow = BlockFlow(inputSession)
        sessionFlow.collect(InputSessionCollector(state, textInputService, manager, imeOptions, 0))
    } finally {
        TextFieldSessions.endInputSession(state)
    }
}
