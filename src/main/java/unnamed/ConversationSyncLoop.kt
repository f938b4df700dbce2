package unnamed

import java.util.concurrent.CancellationException

class ConversationSyncLoop(private val owner: b31) {
    // Waits for a start event, then runs the update until it ends; a cancellation is reported through L0.
    suspend fun run(scope: CoroutineScope) {
        while (oo0.F(scope)) {
            val event = mz3<m21?>()
            val channel = owner.v
            // A missing channel leaves the event null, which the check below skips.
            event.element = if (channel != null) q10.H(channel) else null
            val start = event.element
            // Only a k21 event starts an update; null or any other event simply polls again.
            if (start !is k21) continue
            b31.M0(owner, start)
            try {
                val state = owner.T
                state.f(b03.UserInput, v94(null, z21(event, owner, null), state))
                when (val obj = event.element) {
                    is l21 -> b31.N0(owner, obj)
                    is i21 -> b31.L0(owner)
                }
            } catch (e: CancellationException) {
                // Cancellation is caught here so it is reported and the loop keeps checking its
                // condition.
                b31.L0(owner)
            }
        }
    }
}
