package unnamed

class SubscriptionCountCollector(
    val subscriptionCount: CountFlow
) {
    suspend operator fun invoke(collector: FlowCollector2): Nothing {
        // Shared state for the forwarder across emissions; collect never returns.
        val state = BooleanRef()
        subscriptionCount.collect(
            CountForwarder(state, collector)
        )
    }
}
