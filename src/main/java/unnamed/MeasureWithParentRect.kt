/*
 * Delegates to Compose's bringIntoView for the given node, passing the parentRect lambda through
 * unchanged, and suspends until that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

internal suspend fun measureWithParentRect(
    node: BringIntoViewResponderNode,
    parentRect: () -> Rect?
) {
    node.bringIntoView(parentRect)
}
