package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Flow factory the Java view models call. */
object Intrinsics {
    /**
     * `MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)` in its compiled default-argument
     * form: bit 0/1/2 of [mask] set means replay/extraBufferCapacity/onBufferOverflow take their defaults.
     */
    @JvmStatic
    fun <T> createFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Flow<T> =
        Flow(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
            )
        )
}
