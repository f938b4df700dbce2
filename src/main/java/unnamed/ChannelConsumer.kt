/*
 * Drains a signal channel and, for each signal, advances Compose's global snapshot when it holds
 * modified state, reaching private Compose members by reflection. Each pass clears the flag,
 * checks under the snapshot lock, and then advances outside the lock. The channel is cancelled on
 * both exit paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ReceiveChannel

// Compose's GlobalSnapshotManager.sent and the snapshot file's globalSnapshot and advanceGlobalSnapshot()
// are private: reached by reflection.
private val snapshotKt = Reflect.type("androidx.compose.runtime.snapshots.SnapshotKt")

private suspend fun ChannelConsumer(channel: ReceiveChannel<Unit>) {
    var cause: CancellationException? = null
    try {
        for (t in channel) {
            (Reflect.get(GlobalSnapshotManager::class.java, null, "sent") as AtomicBoolean).set(false)
            var isCancelled = false
            synchronized(androidx.compose.runtime.snapshots.lock) {
                val consumer = (Reflect.get(snapshotKt, null, "globalSnapshot") as GlobalSnapshot).modified
                if (consumer != null && consumer.isNotEmpty()) {
                    isCancelled = true
                }
            }
            if (isCancelled) {
                // Runs outside the lock, and only when the modified set was non-empty.
                Reflect.call(snapshotKt, null, "advanceGlobalSnapshot", arrayOf())
            }
        }
    } catch (e: Throwable) {
        if (e is CancellationException) cause = e
        // Any failure other than cancellation is wrapped, so the cancel cause keeps the original
        // exception as its cause; the exception is rethrown either way.
        if (cause == null) cause = CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
        channel.cancel(cause)
        throw e
    }
    channel.cancel(null)
}
