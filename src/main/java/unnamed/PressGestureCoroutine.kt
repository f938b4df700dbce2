/*
 * Forwards pointer input to PressGestureDetector.detect together with the stored press, tap,
 * double-tap and long-press callbacks, the density delegate and the scope, and suspends for as
 * long as detection runs.
 */
package unnamed

class PressGestureCoroutine(
    private val coroutineScope: CoroutineScope,
    private val pressScope: DensityDelegate,
    private val onDoubleTap: ResolutionListener,
    private val onLongPress: ResolutionListener,
    private val onPress: PressCallback,
    private val onTap: ResolutionListener
) {

    suspend fun run(pointer: PointerEventReceiver) {
        PressGestureDetector.detect(
            pointerInputScope = pointer,
            onPress = onPress,
            onTap = onTap,
            onDoubleTap = onDoubleTap,
            onLongPress = onLongPress,
            pressScope = pressScope,
            coroutineScope = coroutineScope
        )
    }
}
