/*
 * Copies upstream into shared at a time set by the strategy: Eagerly starts at once, Lazily after
 * the first subscriber, and any other strategy follows each distinct command derived from the
 * subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

suspend fun SharingStarted.startSharing(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) {
    if (this === SharingStarted.Eagerly) {
        upstream.collect(shared)
    } else if (this === SharingStarted.Lazily) {
        shared.subscriptionCount.first { it > 0 }
        upstream.collect(shared)
    } else {
        // With collectLatest, a new command cancels the previous command's work.
        command(shared.subscriptionCount).distinctUntilChanged()
            .collectLatest { upstream.shareInStart(it, shared, initialValue) }
    }
}
