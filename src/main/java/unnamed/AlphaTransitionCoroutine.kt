/*
 * Suspends until the transition's alpha reaches targetAlpha using the given spec.
 */
package unnamed

suspend fun AlphaTransition.animateAlpha( targetAlpha: Float, incomingAnimationSpec: AnimationSpec<Float>, ) {
  alpha.animateTo(targetAlpha, incomingAnimationSpec)
}
