/*
 * Stops the owner's animatedValue, suspending until that stop call returns.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun flushPendingSuspend(owner: AnimatedElement) {
    owner.animatedValue.stop()
}
