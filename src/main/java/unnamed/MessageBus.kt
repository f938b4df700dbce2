/*
 * Process-wide bus built on a MutableSharedFlow with no replay, so only collectors present at the
 * moment of posting receive a message.
 */
package unnamed

import android.os.Message
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * In-process message bus between screens: every collector of [messages] gets each
 * [android.os.Message] posted, with `what` one of the R.id.msg_* ids and `obj` its payload.
 */
object MessageBus {
    /** The bus; messages posted while nothing collects are dropped. */
    @JvmField
    val messages = MutableSharedFlow<Message>(extraBufferCapacity = 64)

    /** Posts a message with id [what] and payload [obj] without suspending. */
    @JvmStatic
    fun post(what: Int, obj: Any?) {
        // tryEmit never suspends. Once the 64-slot buffer is full for a slow collector, it returns
        // false and this message is lost.
        messages.tryEmit(Message().apply {
            this.what = what
            this.obj = obj
        })
    }
}
