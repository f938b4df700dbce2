package unnamed

/**
 * Runs a press handler as a coroutine body, passing the pointer-down position wrapped in a
 * ValueTimeMark.
 */
class PressDispatchLambda(
    private val onPress: PressHandler,
    private val pressScope: DensityDelegate,
    private val down: PointerDown
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = ValueTimeMark(down.position)
        onPress.handle(pressScope, position)
    }
}
