/*
 * Drives smooth mouse-wheel scrolling. Each pass compares the target with the animated value and
 * either scrolls the whole gap at once or steps and then animates toward the target.
 * requiredAnimation is shared with the update callback, which can set it to run another pass;
 * otherwise a timed wait for more scroll decides.
 */
package unnamed

private suspend fun ScrollDispatchScope.MouseWheelScrollAnimation(
    targetValue: FloatBox,
    animationState: ObjectBox,
    targetScrollDelta: ObjectBox,
    threshold: Float,
    owner: MouseWheelScroll,
    speed: Float,
    scrollTarget: WheelScrollTarget,
) {
    val requiredAnimation = BooleanBox()
    requiredAnimation.element = true
    while (requiredAnimation.element) {
        requiredAnimation.element = false
        val targetDelta = targetValue.element - ((animationState.element as AnimState).valueState.value as Number).toFloat()
        // Small gaps or immediate deltas skip the animation. Example: with target 80, value 0,
        // threshold 20 and speed 2, the code scrolls 20 now, animates the remaining 60 over
        // round(60/2)=30 ms, then waits 50-30=20 ms.
        if (!(targetScrollDelta.element as WheelScrollDelta).immediate && !(Math.abs(targetDelta) < threshold)) {
            // Scroll one threshold step right away, then animate the rest.
            val stepDelta = Math.signum(targetDelta) * threshold
            owner.scrollBy(this, stepDelta)
            val current = animationState.element as AnimState
            animationState.element = AnimationStates.copyWithValue(current, (current.valueState.value as Number).toFloat() + stepDelta)
            var durationMillis = RoundingUtils.roundToInt(
                Math.abs(targetValue.element - ((animationState.element as AnimState).valueState.value as Number).toFloat()) / speed
            )
            // The duration is capped at 100 ms, however large the gap.
            if (durationMillis > 100) {
                durationMillis = 100
            }
            val animState = animationState.element as AnimState
            val target = targetValue.element
            val onUpdate = ScrollUpdateCallback(owner, targetScrollDelta, targetValue, scrollTarget, requiredAnimation, 1)
            val lastValue = FloatBox()
            // Seeds lastValue with the value the tween starts from.
            lastValue.element = (animState.valueState.value as Number).toFloat()
            AnimationRunner.animateTo(
                animState,
                target,
                AnimationRunner.tween(durationMillis, Easings.linear, 2),
                FrameScrollCallback(lastValue, owner, this, onUpdate, 6),
            )
            // The wait is shortened by the time already spent animating.
            if (!requiredAnimation.element) {
                requiredAnimation.element = MouseWheelScroll.waitForMoreScroll(
                    owner,
                    targetScrollDelta,
                    targetValue,
                    scrollTarget,
                    animationState,
                    50L - durationMillis,
                )
            }
        } else {
            owner.scrollBy(this, targetDelta)
            requiredAnimation.element = MouseWheelScroll.waitForMoreScroll(
                owner,
                targetScrollDelta,
                targetValue,
                scrollTarget,
                animationState,
                50L,
            )
        }
    }
}
