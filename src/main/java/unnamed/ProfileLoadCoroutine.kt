/*
 * Stops the owner's animation and returns once the stop call returns.
 */
package unnamed

internal suspend fun ProfileLoadCoroutine(owner: AnimatableValue) {
    with(owner) { animation.stop() }
}
