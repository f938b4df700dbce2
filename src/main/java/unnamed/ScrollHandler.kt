/*
 * Drives scrolling of a ScrollableTarget along one axis. 2D offsets are packed as two floats in a
 * Long, with x in the high 32 bits and y in the low 32. fling and dispatchFling run fling blocks,
 * going through the overscroll controller when it applies. performScroll passes each delta through
 * the parent's pre-scroll, scrollBy and the parent's post-scroll, flipping signs for
 * reverseLayout.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

class ScrollHandler(
    var pagerState: ScrollableTarget,
    var flingBehavior: OverscrollController?,
    var scrollConfig: FlingConfig?,
    var orientation: ScrollAxis,
    var reverseLayout: Boolean,
    var scrollDelegate: ScrollDelegate,
    val hostView: HostView,
    val snapPolicy: SnapPolicy,
) {
    /**
     * True only while fling's block runs; the finally clause clears it even when the block throws
     * or is cancelled.
     */
    var isFlinging = false

    var lastScrollSource = 1

    var snapFlingSpec: ScrollConsumer = ScrollDefaults.noOpConsumer

    val settleLauncher = SettleLauncher(this)

    val scrollActions = ScrollActions(2, this)

    suspend fun fling(velocity: Long): VelocityPair {
        // FlingScrollBlock gets this holder, so the returned value is whatever it left in element,
        // or the input velocity if it never wrote.
        val remaining = Ref.LongRef()
        remaining.element = velocity
        isFlinging = true
        try {
            runOnDispatcher(ScrollPriority.Default, FlingScrollBlock(this, remaining, velocity, null))
        } finally {
            isFlinging = false
        }
        return VelocityPair(remaining.element)
    }

    suspend fun dispatchFling(velocity: Long, isWheel: Boolean) {
        // Wheel input with a fling config set does not fling
        if (isWheel) {
            val config = scrollConfig
            if (config is FlingConfig) {
                return
            }
        }
        val adjusted = VelocityPair.copy(velocity, if (orientation == ScrollAxis.Horizontal) 1 else 2, 0f, 0f)
        val settle = FlingSettleBlock(this, null)
        val overscroll = flingBehavior
        // The overscroll controller gets the fling only when the target can move in some
        // direction; otherwise settle runs directly.
        if (overscroll != null && (pagerState.canScrollForward() || pagerState.canScrollBackward())) {
            overscroll.applyToFling(adjusted, settle)
        } else {
            settle.invoke(adjusted)
        }
    }

    /**
     * For a vertical delta of (0, 30), suppose the parent pre-consumes (0, 10) and scrollBy takes
     * 15 of the remaining 20. Post-scroll then sees consumed (0, 15) and leftover (0, 5). If it
     * takes those 5, the result is (0, 30).
     */
    fun performScroll(env: ScrollConsumer, velocity: Long, index: Int): Long {
        val pageSnapshot = scrollDelegate.node?.parentNode()
        val snapScore = pageSnapshot?.onPreScroll(index, velocity) ?: 0L
        val scaledVelocity = OffsetMath.minus(velocity, snapScore)
        // With reverseLayout, scrollBy sees the negated delta and the consumed amount is negated
        // back for the caller.
        val deltaMain = reverseOffset(mainAxisToOffset(env.scrollBy(mainAxisValue(reverseOffset(if (orientation == ScrollAxis.Horizontal) OffsetMath.copy(scaledVelocity, 0f, 1) else OffsetMath.copy(scaledVelocity, 0f, 2))))))
        if (hostView.isAttached) {
            // Tells the view tree that a scroll happened, through its hidden dispatch method
            val viewTreeObserver: ViewTreeObserver = (NodeUtils.requireView(hostView) as OwnerView).viewTreeObserver
            try {
                // The method is looked up once and cached after the first success; exceptions are
                // ignored, so a failed lookup is retried on the next scroll and never stops the
                // scroll.
                if (OwnerView.dispatchScrollChangedMethod == null) {
                    val declaredMethod = viewTreeObserver.javaClass
                        .getDeclaredMethod("dispatchOnScrollChanged")
                    declaredMethod.isAccessible = true
                    OwnerView.dispatchScrollChangedMethod = declaredMethod
                }
                val method: Method? = OwnerView.dispatchScrollChangedMethod
                if (method != null) {
                    method.invoke(viewTreeObserver)
                }
            } catch (e: Exception) {
            }
        }
        val residualSpeed = OffsetMath.minus(scaledVelocity, deltaMain)
        val applyResult = scrollDelegate.node?.parentNode()?.onPostScroll(deltaMain, residualSpeed, index) ?: 0L
        return OffsetMath.plus(OffsetMath.plus(snapScore, deltaMain), applyResult)
    }

    fun reverseFloat(value: Float): Float {
        return if (reverseLayout) value * -1f else value
    }

    /**
     * Negates both packed components, so (3, -2) becomes (-3, 2).
     */
    fun reverseOffset(offset: Long): Long {
        if (!reverseLayout) {
            return offset
        } else {
            val v = -1f
            return OffsetMath.times(v, offset)
        }
    }

    suspend fun runOnDispatcher(priority: ScrollPriority, block: suspend (ScrollConsumer) -> Unit) {
        pagerState.scroll(priority, ScrollBlock(null, block, this))
    }

    fun mainAxisValue(l: Long): Float {
        val v: Long
        if (orientation == ScrollAxis.Horizontal) {
            v = l shr 32
        } else {
            v = l and 0xFFFFFFFFL
        }
        val bits = v.toInt()
        return Float.fromBits(bits)
    }

    /**
     * Puts value in the main-axis slot with 0f in the other slot; 0f and -0f return 0L directly.
     */
    fun mainAxisToOffset(value: Float): Long {
        if (value == 0f) {
            return 0L
        } else {
            if (orientation == ScrollAxis.Horizontal) {
                val upperPart = (value.toRawBits().toLong() shl 32)
                val z = 0f
                val lowerPart = (z.toRawBits().toLong() and 0xFFFFFFFFL)
                val result = upperPart or lowerPart
                return result
            } else {
                val zBits = 0f.toRawBits().toLong()
                val valBits = value.toRawBits().toLong()
                val v = zBits shl 32
                val mask = 0xFFFFFFFFL
                val valMasked = valBits and mask
                return v or valMasked
            }
        }
    }

    // Delta along this axis when the movement leans towards it, else zero
    fun axisDelta(offset: Long): Float {
        val yBits = (0xFFFFFFFFL and offset).toInt()
        val absY = Math.abs(Float.fromBits(yBits))
        val xBits = (offset shr 32).toInt()
        val angle = Math.atan2(absY.toDouble(), Math.abs(Float.fromBits(xBits)).toDouble()).toFloat()
        val axis = orientation
        // The threshold is π/4, so exactly 45° counts as vertical. For (3, 4), atan2 gives about
        // 0.93, so a vertical handler returns 4 and a horizontal one returns 0.
        if (angle >= 0.7853981633974483) {
            if (axis == ScrollAxis.Vertical) {
                return Float.fromBits(yBits)
            }
            return 0f
        }
        if (axis == ScrollAxis.Horizontal) {
            return Float.fromBits(xBits)
        }
        return 0f
    }
}
