@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE

suspend fun TickerLastValueContinuation(
    lastValue: Ref.ObjectRef<Any?>,
    ticker: ReceiveChannel<Unit>,
    result: ChannelResult<*>,
) {
    val channelValue = result.holder
    // Only a non-failure value replaces the last value; a failure keeps the previous one until
    // reset below.
    val failed = channelValue is ChannelResult.Failed
    if (!failed) {
        lastValue.element = channelValue
    }

    if (failed) {
        val exception = (channelValue as? ChannelResult.Closed)?.cause
        // A failure that carries an exception is rethrown; a bare failure instead cancels the
        // ticker and marks the value DONE.
        if (exception != null) {
            throw exception
        }
        ticker.cancel(ChildCancelledException())
        lastValue.element = DONE
    }
}
