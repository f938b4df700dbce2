/*
 * Turns a DragObserver into start, drag, end and cancel callbacks, bundles them in a DragRunner
 * and runs GestureDetectors.detectDrag on the stored scope rather than on the scope passed to
 * invoke.
 */
package unnamed

class DetectDragLambda(
    private val scope: SuspendScope,
    private val observer: DragObserver
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        val pointerScope = scope
        val dragObserver = observer
        val start = DragStart(
            dragObserver,
            0
        )
        val dragEvent = DragEventCallback(
            dragObserver,
            0
        )
        val endEvent = DragEventCallback(
            dragObserver,
            1
        )
        val cancel = DragCancel(9, dragObserver)
        val slop = DragDefaults.touchSlop
        // The start and drag callbacks each get one more wrapper (ActivityCallback, SwitchLambda);
        // the end and cancel callbacks reach DragRunner as built.
        val startHandler = ActivityCallback(
            2,
            start
        )
        val dragHandler = SwitchLambda(11, dragEvent)
        val finish = DragFinish(15)
        // DragRunner takes its callbacks by position, so swapping arguments changes which event
        // each one handles.
        GestureDetectors.detectDrag(
            pointerScope,
            DragRunner(
                finish,
                null,
                startHandler,
                cancel,
                endEvent,
                dragHandler,
                null
            )
        )
    }
}
