package unnamed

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
