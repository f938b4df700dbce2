/*
 * Delegates all Density members to delegate and adds a one-shot gate: awaitCompletion locks the
 * mutex and clears both flags, and finish or cancel later unlocks it.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityDelegate(val delegate: Density) : Density by delegate {
    val signal = Mutex()
    var finished = false
    var cancelled = false

    suspend fun awaitCompletion() {
        signal.lock()
        finished = false
        cancelled = false
    }

    // Waits until finish() or cancel() releases the lock, then reports whether it finished.
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            // Locking and then releasing at once only waits for the gate, leaving it open.
            signal.lock()
            signal.unlock(null)
        }
        return finished
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }

    fun finish() {
        finished = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }
}
