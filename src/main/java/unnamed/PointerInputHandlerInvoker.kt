package unnamed

internal class PointerInputHandlerInvoker(private val node: PointerInputNode) {
    suspend fun invoke() {
        val handler = node.pointerInputHandler
        with(handler) { node.invoke() }
    }
}
