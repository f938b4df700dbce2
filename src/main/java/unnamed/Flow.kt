package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model's writable event flow (made by [Intrinsics.createFlow]): a kotlinx
 * [MutableSharedFlow] under the name the Java view models declare.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Flow<T>(private val shared: MutableSharedFlow<T>) : MutableSharedFlow<T> by shared
