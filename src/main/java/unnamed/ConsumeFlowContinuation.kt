/*
 * Hands the stored amount to the owner's consumer each time it runs.
 */
package unnamed

class ConsumeFlowContinuation(
    private val owner: FlowOwner,
    private val toBeConsumed: Long
) {
    suspend fun run() {
        val amount = toBeConsumed
        val target = owner
        target.consumer.consume(amount)
    }
}
