/*
 * First calls withFrame on the context's frameClock. Then, only if the keyboard host has a current
 * session, runs a ViewEventCollector in it until cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class KeyboardHideSuspendLambda(private val keyboard: KeyboardHost,
    private val inputMethodManager: InputMethodManager) {
    suspend operator fun invoke() {
        coroutineContext.frameClock.withFrame(FrameCallback(DelayAction(27), 1))
        val session = keyboard.currentSession() ?: return
        session.runUntilCancelled(ViewEventCollector(0, inputMethodManager))
    }
}
