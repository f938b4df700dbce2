/*
 * Holds shared scroll constants and two helpers: scrollBy runs one default-priority scroll and
 * turns the amount consumed into a packed offset, and scrollElement builds a ScrollElement node.
 */
package unnamed

object ScrollSupport {
    @JvmField
    val modeSelector = ModeSelector(13)

    @JvmField
    val emptyScrollScope = EmptyScrollScope()

    @JvmField
    val unitFactor = UnitFactor(1)

    @JvmField
    val motionScale = MotionScale()

    // 以默认优先级执行一次滚动，再把记录下的值换算成偏移量返回
    @JvmStatic
    suspend fun scrollBy(controller: ScrollController, delta: Long): PackedOffset {
        var consumed = 0f
        controller.scroll(ScrollPriority.Default) {
            // Delta becomes a single-axis value, and the amount consumed is kept for the result.
            consumed = scrollBy(controller.singleAxisDelta(delta))
        }
        return PackedOffset(controller.toOffset(consumed))
    }

    @JvmStatic
    fun scrollElement(target: ScrollTarget, axis: ScrollAxis, enabled: Boolean, reverse: Boolean): ScrollNode {
        return ScrollElement(target, axis, enabled, reverse)
    }
}
