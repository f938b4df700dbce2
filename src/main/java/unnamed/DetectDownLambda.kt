/*
 * Awaits the first pointer down, consumes it and passes its position to onDown, then waits for the
 * matching up on the Main pass and consumes that too.
 */
package unnamed

class DetectDownLambda(
    private val onDown: (ValueTimeMark) -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        var pointerScope = scope
        var change: PointerDown? = GestureDetectors.awaitFirstDown(pointerScope)
        change.consume()
        onDown.invoke(
            ValueTimeMark(
                change.position
            )
        )
        change = ScopeHelper.waitForUp(
            pointerScope,
            EventPass.Main
        )
        // A null from waitForUp leaves nothing to consume.
        change?.consume()
    }
}
