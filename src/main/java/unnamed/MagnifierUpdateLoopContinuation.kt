@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.channels.Channel

/** MagnifierNode's private drawSignalChannel (null until the node draws), read through Reflect. */
@Suppress("UNCHECKED_CAST")
private val MagnifierNode.flowSource: Channel<Unit>?
    get() = Reflect.get(MagnifierNode::class.java, this, "drawSignalChannel") as Channel<Unit>?

/** MagnifierNode's private platform magnifier, read through Reflect. */
private val MagnifierNode.magnifier: PlatformMagnifier?
    get() = Reflect.get(MagnifierNode::class.java, this, "magnifier") as PlatformMagnifier?

/** Suspends until the node signals a draw. */
private suspend fun Channel<Unit>.awaitCanUpdateMagnifier() {
    receive()
}

/** Refreshes the magnifier's content. */
private fun PlatformMagnifier.update() = updateContent()

suspend fun MagnifierNode.runMagnifierUpdateLoop() {
    // Suspends until updates are allowed; with no flowSource it continues at once.
    flowSource?.awaitCanUpdateMagnifier()
    while (true) {
        if (magnifier != null) {
            // Let a frame pass before refreshing the magnifier.
            withFrameMillis { }
            magnifier?.update()
        }
        flowSource?.awaitCanUpdateMagnifier()
    }
}
