package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Read-only view of a view model's state flow (what `asStateFlow()` gives); screens collect it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateStream<T>(val flow: StateFlow<T>) : StateFlow<T> by flow
