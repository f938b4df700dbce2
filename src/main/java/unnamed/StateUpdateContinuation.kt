package unnamed

/**
 * 先重置状态，再把处理后的值同时写入当前值和目标值。
 * @param targetValue 新的目标值
 */
fun AnimatableValue.updateState(targetValue: Any?) {
    stopAnimation()
    val adjusted = adjustTarget(targetValue)
    // Current value and target get the same adjusted value, so no animation remains pending.
    internalState.valueState.value = adjusted
    targetValueState.value = adjusted
}
