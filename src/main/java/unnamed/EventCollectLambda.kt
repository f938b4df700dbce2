package unnamed

class EventCollectLambda(private val event: ValueHolder, private val owner: EventOwner) : suspend ((DataEvent) -> Unit) -> Unit {
    // Hands data events to the callback and fetches the next one until an end or error event arrives or the owner has no source.
    override suspend fun invoke(onData: (DataEvent) -> Unit) {
        while (true) {
            when (val element = event.element) {
                is EndEvent -> return
                is ErrorEvent -> return
                else -> {
                    // Elements other than data, end or error are skipped without calling onData.
                    if (element is DataEvent) {
                        onData(element)
                    }
                    val v = owner.source
                    // With no source, the element becomes null rather than a new event and collection ends.
                    event.element = if (v != null) FlowSource.receiveNext(v) else null
                    if (v == null) return
                }
            }
        }
    }
}
