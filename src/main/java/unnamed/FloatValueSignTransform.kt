/*
 * Scrolls a captured composable vertically through its semantics node and reports how far it
 * actually moved. Under reverse scrolling the sign is flipped on the way in and again on the way
 * out, so callers keep one direction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// ComposeScrollCaptureCallback's node is private: read by reflection.
private val ComposeScrollCaptureCallback.node: SemanticsNode
    get() = Reflect.get(ComposeScrollCaptureCallback::class.java, this, "node") as SemanticsNode

private suspend fun FloatValueSignTransform(owner: ComposeScrollCaptureCallback, value: Float): Float {
    // Throws IllegalStateException if the node exposes no ScrollByOffset action.
    val scrollByOffset = checkNotNull(
        owner.node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
    )
    val rangeInfo: ScrollAxisRange = owner.node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]
    val reverse = rangeInfo.reverseScrolling
    // packed offset with x = 0 and y = value (negated when reverse scrolling)
    val packed = (0.0f.toRawBits().toLong() shl 32) or ((if (reverse) -value else value).toRawBits().toLong() and 0xffffffffL)
    // Example: value 10 with reverse scrolling sends y = -10; if -10 is consumed, it flips back to
    // 10.
    val consumed = scrollByOffset(Offset(packed))
    // The low 32 bits of the packed offset hold y.
    val consumedY = Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    return if (reverse) -consumedY else consumedY
}
