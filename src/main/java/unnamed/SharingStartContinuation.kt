package unnamed

suspend fun SharingMode.startSharing(upstream: SourceFlow, shared: SharedBuffer, initialValue: Any?) {
    if (this === SharingModes.eager) {
        upstream.collect(shared)
    } else if (this === SharingModes.lazy) {
        (shared as SharedBufferBase).subscriptionCount().firstMatching(SubscriberCountCheck(2, null))
        upstream.collect(shared)
    } else {
        // Repeated commands are dropped, and collectLatest cancels the previous handler when a new
        // command arrives.
        commandsFor((shared as SharedBufferBase).subscriptionCount()).distinctValues()
            .collectLatestWith(SharingCommandHandler(upstream, shared, initialValue, null))
    }
}
