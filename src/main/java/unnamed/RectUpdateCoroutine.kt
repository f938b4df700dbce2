package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Rect as CharRect
import androidx.compose.ui.node.DelegatableNode as RectOwner
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope

/** ---- 用 rect 更新 owner ---- */
internal class RectUpdateCoroutine(
    private var owner: RectOwner,
    private var rect: CharRect
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wraps rect in a new RectSupplier on every call; scope is unused.
        owner.update(RectSupplier(rect))
    }
}

/** Brings the rect that [bounds] gives into view through the node's ancestors. */
private suspend fun RectOwner.update(bounds: () -> Rect?) = bringIntoView(bounds)
