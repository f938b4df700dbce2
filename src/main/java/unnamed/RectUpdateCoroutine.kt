package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope

/** ---- 用 rect 更新 owner ---- */
internal class RectUpdateCoroutine(
    private var owner: DelegatableNode,
    private var rect: Rect
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wraps rect in a new RectSupplier on every call; scope is unused.
        owner.update(RectSupplier(rect))
    }
}

/** Brings the rect that [bounds] gives into view through the node's ancestors. */
private suspend fun DelegatableNode.update(bounds: () -> Rect?) = bringIntoView(bounds)
