/*
 * Runs the node's pointerInputEventHandler with the node as its PointerInputScope; the file
 * suppressions allow using Compose internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class PointerInputHandlerInvoker(private val node: androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) {
    suspend fun invoke() {
        val handler = node.pointerInputEventHandler
        with(handler) { node.invoke() }
    }
}
