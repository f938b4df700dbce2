package unnamed

suspend fun TickerLastValueContinuation(
    lastValue: ValueHolder<Any>,
    ticker: TickerChannel,
    result: SuccessResult<*>,
) {
    val channelValue = result.value
    // Only a non-failure value replaces the last value; a failure keeps the previous one until
    // reset below.
    val failed = channelValue is FailureMarker
    if (!failed) {
        lastValue.element = channelValue
    }

    if (failed) {
        val exception = (channelValue as? FailureResult)?.exception
        // A failure that carries an exception is rethrown; a bare failure instead sends a tick and
        // clears the value.
        if (exception != null) {
            throw exception
        }
        ticker.send(TickEvent())
        lastValue.element = DiffUtils.EMPTY
    }
}
