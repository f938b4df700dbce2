package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/**
 * Read-only view of a view model's [Flow] (what `asSharedFlow()` gives); screens collect it.
 * [kind] is the compiled selector the callers pass (9) and changes nothing.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowHolder<T>(val kind: Int, val flow: SharedFlow<T>) : SharedFlow<T> by flow {
    /** The flow behind this view. */
    val source: SharedFlow<T> get() = flow

    /** The flow behind this view. */
    val stream: SharedFlow<T> get() = flow
}

/** Collects this flow, handing each value to [action]. */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.collectEvents(action: suspend (T) -> Unit) = collect(action)
