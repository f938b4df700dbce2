/*
 * Coroutine body that installs tap gesture detection on a pointer input scope. It wraps the scope
 * in a DensityDelegate and hands DiffUtils.handleGestures a PressGestureCoroutine holding the
 * launching scope and the four optional callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TapGestureHandler(
    private val pointerScope: PointerInputScope,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pressScope = DensityDelegate(pointerScope)
        val target = pointerScope
        // Null callbacks are passed through unchanged.
        val gesture = PressGestureCoroutine(scope, pressScope, onDoubleTap, onLongPress, onPress, onTap)
        DiffUtils.handleGestures(target, gesture)
    }
}
