package unnamed

class ProducerCoroutine(
    private val producer: ChannelUpdateListener,
    private val result: ResultHolder
) {
    /**
     * The channel shares the caller's context, so cancelling the caller cancels the producer.
     */
    suspend fun run(scope: CoroutineScope) {
        val channel = ChannelScope(result, scope.coroutineContext)
        producer.invoke(channel)
    }
}
