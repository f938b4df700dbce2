package unnamed

class LifecycleCoroutine(
    private val holder: LifecycleHolder
) {
    suspend fun run(scope: CoroutineScope) {
        val state = (holder.lifecycle as LifecycleStateRegistry).currentState
        // Any state at or past INITIALIZED counts, so the observer is added before RESUMED too.
        if (state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            // Register the holder as observer once the state has reached INITIALIZED
            holder.lifecycle.addObserver(holder)
        } else {
            // Otherwise cancel the job of this coroutine
            (scope.coroutineContext[PlatformAdapter.typeEight] as Job?)?.cancel(null)
        }
    }
}
