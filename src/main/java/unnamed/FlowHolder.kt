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
}
