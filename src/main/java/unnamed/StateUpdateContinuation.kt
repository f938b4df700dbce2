@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState

/**
 * 先重置状态，再把处理后的值同时写入当前值和目标值。
 * @param targetValue 新的目标值
 */
fun Animatable<Any?, *>.updateState(targetValue: Any?) {
    stopAnimation()
    val adjusted = adjustTarget(targetValue)
    // Current value and target get the same adjusted value, so no animation remains pending.
    internalState.valueState.value = adjusted
    targetValueState.value = adjusted
}

/** Animatable's private endAnimation (clears the running flag and the state's running animation), through Reflect. */
private fun Animatable<Any?, *>.stopAnimation() {
    Reflect.call(Animatable::class.java, this, "endAnimation", arrayOf())
}

/** Animatable's private clampToBounds (the value held inside lowerBound..upperBound), through Reflect. */
private fun Animatable<Any?, *>.adjustTarget(value: Any?): Any? =
    Reflect.call(Animatable::class.java, this, "clampToBounds", arrayOf(Any::class.java), value)

/** AnimationState's value holder (its setter is internal to animation-core), read through Reflect. */
private val AnimationState<Any?, *>.valueState: MutableState<Any?>
    get() = Reflect.get(AnimationState::class.java, this, "value\$delegate") as MutableState<Any?>

/** Animatable's private targetValue holder, read through Reflect. */
private val Animatable<Any?, *>.targetValueState: MutableState<Any?>
    get() = Reflect.get(Animatable::class.java, this, "targetValue\$delegate") as MutableState<Any?>
