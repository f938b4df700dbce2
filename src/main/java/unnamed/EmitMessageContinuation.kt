/*
 * Forwards msg to MessageBus.messages, and emit may suspend depending on that flow's buffering.
 */
package unnamed

import android.os.Message

// 传递消息
suspend fun postMessage(msg: Message) {
    MessageBus.messages.emit(msg)
}
