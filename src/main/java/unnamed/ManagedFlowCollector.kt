/*
 * Emits the value the manager reads from block, then reads again on every channel signal and emits
 * only values that differ from the last one, so it never ends normally. A manager created here
 * gets a DefaultStateObserver and is disposed when collection stops; a supplied manager only has
 * the channel unregistered.
 */
package unnamed

class ManagedFlowCollector(private val externalManager: ExternalManager?, private val block: StateBlock) {
    suspend fun invokeSuspend(collector: FlowCollector2): Nothing {
        var manager = externalManager
        if (manager == null) {
            manager = ExternalManager()
            manager.observer = DefaultStateObserver()
        }

        val channel = CoroutineHelpers.createChannel(1, 6, null)

        try {
            var last = manager.read(channel, block)
            collector.emit(last)

            while (true) {
                channel.receive()
                val next = manager.read(channel, block)
                if (!ObjectUtils.areEqual(next, last)) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            manager.observer?.unregister(channel)
            // Only the manager created above is disposed, and its observer is cleared.
            if (externalManager == null) {
                val observer = manager.observer
                if (observer == null) {
                    ArgumentChecks.failIllegalState("Called dispose on a manager that has been disposed of")
                }
                observer.dispose()
                manager.observer = null
            }
        }
    }
}
