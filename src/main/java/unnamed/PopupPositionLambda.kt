/*
 * Once per frame while the scope is active, compares composeView's screen position with the one
 * stored in the layout and calls updateParentBounds when it has moved.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class PopupPositionLambda(
    private val popupLayout: PopupLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var activeScope = scope
        val layout = popupLayout
        // waits one frame per pass and updates the popup when its screen position moved
        while (OperatorUtils.isActive(activeScope)) {
            val onFrame = Delay.INSTANCE
            // An AnimationPolicy element in the context stops the loop after
            // PolicyErrors.unsupported.
            if (coroutineContext[AnimationPolicy.Key] != null) {
                PolicyErrors.unsupported()
                return
            }
            FrameSync.frameClock(coroutineContext).withFrameNanos(onFrame)
            val location = layout.locationOnScreen
            if (!layout.isAttachedToWindow) {
                continue
            }
            // getLocationOnScreen overwrites the same array, so the old values are saved first;
            // for example, (100, 200) becoming (100, 240) triggers an update.
            val oldX = location[0]
            val oldY = location[1]
            layout.composeView.getLocationOnScreen(location)
            if (oldX == location[0] && oldY == location[1]) {
                continue
            }
            layout.updateParentBounds()
        }
    }
}
