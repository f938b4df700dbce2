package unnamed

import java.util.concurrent.CancellationException

private suspend fun ChannelConsumer(channel: TickerChannel) {
    var cause: CancellationException? = null
    try {
        for (t in channel) {
            // The flag is cleared before the check, so a later request can schedule another tick.
            SnapshotNotifyScheduler.scheduled.set(false)
            var isCancelled = false
            synchronized(SnapshotRegistry.lock) {
                val consumer = SnapshotRegistry.globalSnapshot.modified
                if (consumer != null && consumer.isNotEmpty()) {
                    isCancelled = true
                }
            }
            if (isCancelled) {
                SnapshotRegistry.advanceGlobalSnapshot()
            }
        }
    } catch (e: Throwable) {
        // Failures other than cancellation are wrapped, so the channel is cancelled with the
        // original error as cause.
        if (e is CancellationException) cause = e
        if (cause == null) cause = CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
        channel.cancel(cause)
        throw e
    }
    // Normal end of iteration.
    channel.cancel(null)
}
