/*
 * Wraps a MonotonicFrameClock so that frame requests pass through a Compose Latch, whose private
 * lock and waiter list are reached by reflection. withFrameNanos reads the latch state under its
 * lock. When the latch is not open, it suspends as a registered waiter, and it forwards to the
 * wrapped clock once resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Latch
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Compose's Latch keeps its lock and awaiters private: read by reflection.
private val Latch.lock: Any
    get() = Reflect.get(Latch::class.java, this, "lock")!!
@Suppress("UNCHECKED_CAST")
private val Latch.waiters: MutableList<Continuation<Unit>>
    get() = Reflect.get(Latch::class.java, this, "awaiters") as MutableList<Continuation<Unit>>
private val Latch.locked: Boolean
    get() = isOpen

internal class MutexContext(private val delegate: MonotonicFrameClock) : MonotonicFrameClock {
    private val lockState = Latch()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        var locked: Boolean
        synchronized(lockState.lock) {
            locked = lockState.locked
        }

        // Waits as a registered waiter before handing the frame to the wrapped clock.
        if (!locked) {
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(lockState.lock) { lockState.waiters.add(cont) }

                // Cancellation removes the continuation, so a cancelled frame request does not
                // stay in the waiter list.
                cont.invokeOnCancellation {
                    synchronized(lockState.lock) { lockState.waiters.remove(cont) }
                }
            }
        }

        return delegate.withFrameNanos(onFrame)
    }
}
