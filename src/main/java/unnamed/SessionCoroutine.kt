/*
 * Publishes session in sessionState while its flow is open and resets it to null on return,
 * failure or cancellation.
 */
package unnamed

class SessionCoroutine(
    private val holder: SessionHolder,
    private val session: LocalSession
) {

    suspend fun run() {
        try {
            holder.sessionState.setValue(session)
            FlowSource.open(session.flow)
            return
        } finally {
            holder.sessionState.setValue(null)
        }
    }
}
