/*
 * Wraps a suspend click callback so call() runs it in the caller's coroutine.
 */
package unnamed

class ClickHandlerCall(private val onClick: suspend () -> Unit) {
    suspend fun call() {
        onClick()
    }
}
