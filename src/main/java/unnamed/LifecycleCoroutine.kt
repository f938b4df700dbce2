@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Job

internal class LifecycleCoroutine(
    private val holder: LifecycleCoroutineScopeImpl
) {
    suspend fun run(scope: CoroutineScope) {
        val state = holder.lifecycle.currentState
        // Any state at or past INITIALIZED counts, so the observer is added before RESUMED too.
        if (state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            // Register the holder as observer once the state has reached INITIALIZED
            holder.lifecycle.addObserver(holder)
        } else {
            // Otherwise cancel the job of this coroutine
            scope.coroutineContext[Job]?.cancel(null)
        }
    }
}
