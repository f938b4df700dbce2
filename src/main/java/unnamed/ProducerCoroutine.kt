/*
 * Runs the producer lambda against a ChannelScope built from result and the caller's coroutine
 * context.
 */
package unnamed

class ProducerCoroutine(
    private val producer: suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit,
    private val result: androidx.compose.runtime.MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        val channel = ChannelScope(result, scope.coroutineContext)
        producer.invoke(channel)
    }
}
