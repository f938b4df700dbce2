package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** State flow factory the Java view models call. */
object StateFlows {
    /** kotlinx `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
