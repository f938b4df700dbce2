/*
 * Animates the owner's animatedValue to 0 with the outgoing spec, suspending until animateTo
 * returns.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun zeroOutgoingAnimation(
    owner: AnimationHost,
    outgoingAnimationSpec: MotionSpec<Float>
) {
    val value = owner.animatedValue
    value.animateTo(0.0f, outgoingAnimationSpec)
}
