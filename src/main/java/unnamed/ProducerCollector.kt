package unnamed

/**
 * Runs the producer with a channel scope tied to the result holder and the caller's context.
 */
class ProducerCollector(
    private val producer: suspend (ChannelScope) -> Unit,
    private val result: ResultHolder
) {
    suspend fun collect(scope: CoroutineScope) {
        producer.invoke(ChannelScope(result, scope.coroutineContext))
    }
}
