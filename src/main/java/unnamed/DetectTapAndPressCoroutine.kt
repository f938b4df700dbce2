/*
 * Runs tap and press detection for a pointer input scope: invoke loops over gestures with
 * awaitEachGesture, and each gesture is handled by a TapAndPressGesture that shares the same
 * coroutine scope, callbacks and pressScope.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class DetectTapAndPressCoroutine(
    private val pointerScope: PointerInputScope,
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val pressScope: PressGestureScopeImpl,
) : suspend (CoroutineScope) -> Unit {

    // 每次手势都交给 TapAndPressGesture 处理
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture(TapAndPressGesture(scope, onPress, onTap, pressScope))
    }
}
