/*
 * Animates the host's offset back to zero by its negated value, clears its state flag, then runs
 * onReady.
 */
package unnamed

class ReadyDelayAction(private val host: AnimatedHost, private val onReady: Runnable) {
    suspend fun run() {
        val animState = host.animState
        val diff = 0f - animState.offset
        animState.animateBy(diff)
        host.stateHolder.state.value = false
        onReady.run()
    }
}
