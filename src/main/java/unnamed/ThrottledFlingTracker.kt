/*
 * Tracks scroll deltas from pointer events and turns them into scroll steps and a fling velocity.
 * needsFling is the producer: it sends the sign-flipped delta of each historical sample and of the
 * current change into eventChannel. processEvent is the consumer: it feeds a span and any spans
 * still queued into the horizontal and vertical velocity trackers. It then merges them into one
 * span for the scroll step and passes the resulting velocity to block.
 */
package unnamed

class ThrottledFlingTracker(
    scrollLogic: FlowCollector,
    config: TrackerConfig,
    host: TrackerHost
) : SuspendingTask(scrollLogic, config, host) {

    var gestureState: CountdownJob? = null

    val eventChannel = DiffUtils.createChannel(Int.MAX_VALUE, 6, null)

    /**
     * The upper 32 bits of a span's delta hold the horizontal float and the lower 32 bits the
     * vertical one; both are sampled at the span's uptime before queued spans are drained.
     */
    suspend fun processEvent(scrollScope: FlowCollector, ett: Span) {
        val merged = ValueHolder<Span>()
        merged.element = ett

        (context.horizontal as AnimatedFloat)
            .addSample(
                Float.fromBits((ett.delta shr 32).toInt()),
                ett.uptime
            )
        (context.vertical as AnimatedFloat)
            .addSample(
                Float.fromBits((ett.delta and 0xffffffffL).toInt()),
                ett.uptime
            )

        // Fold in everything that is already queued in the channel
        val itdata = mergeChannelElements(eventChannel)
        // Queued spans are sampled once, as their merged delta at the merged uptime, then merged
        // into the incoming span, so the following runScoped step sees the incoming span and every
        // pending one combined.
        if (itdata != null) {
            (context.horizontal as AnimatedFloat)
                .addSample(
                    Float.fromBits((itdata.delta shr 32).toInt()),
                    itdata.uptime
                )
            (context.vertical as AnimatedFloat)
                .addSample(
                    Float.fromBits((itdata.delta and 0xffffffffL).toInt()),
                    itdata.uptime
                )

            merged.element = merged.element.merge(itdata)
        }

        runScoped(
            TrackpadScrollContinuation(
                this,
                scrollScope,
                merged,
                null
            )
        )

        // Velocity is read only after the scroll step, with Float.MAX_VALUE as the limit passed to
        // calculateVelocity, and the two axes are packed into one value for block.
        val vxdata = (context.horizontal as AnimatedFloat).calculateVelocity(Float.MAX_VALUE)
        val vydata = (context.vertical as AnimatedFloat).calculateVelocity(Float.MAX_VALUE)
        block(PackedVelocity(TextRangeFactory.pack(vxdata, vydata)))
    }

    /**
     * Returns true when eventChannel accepted any delta or the tracker is already running; when
     * there is no first change, only isRunning decides.
     */
    fun needsFling(event: PointerEventData): Boolean {
        val change = CollectionHelpers.firstOrNull(event.changes) as PointerChange?
        var eachPointFnd = false
        if (change != null) {
            // Historical samples are queued in list order with the scroll flag false, skipping
            // those whose adjusted delta is zero along the scroll axis.
            val historical = change.historical ?: EmptyListHolder.empty
            for (index in 0 until historical.size) {
                // Flipping both sign bits negates both components, so a delta of (3, -2) becomes
                // (-3, 2).
                val sample = historical[index] as HistoricalChange
                // flips the sign bits of both packed floats
                val oldScreen = sample.delta xor (Long.MIN_VALUE or 0x80000000L)
                if (scrollLogic.axisValue(scrollLogic.adjustDirection(oldScreen)) != 0.0f) {
                    val rejected = eventChannel.trySend(
                        Span(
                            oldScreen,
                            sample.uptime,
                            false
                        )
                    ) is FailureMarker
                    // A sample refused by trySend leaves the result as it was; one accepted send
                    // is enough to return true.
                    eachPointFnd = !rejected || eachPointFnd
                }
            }

            val newScreen = change.delta xor (Long.MIN_VALUE or 0x80000000L)
            val isScroll = event.type == 12
            // The current change is queued even with zero movement on the axis when the event type
            // is 12, and its span carries that flag.
            if (scrollLogic.axisValue(scrollLogic.adjustDirection(newScreen)) != 0.0f || isScroll) {
                val rejected = eventChannel.trySend(
                    Span(
                        newScreen,
                        change.uptime,
                        isScroll
                    )
                ) is FailureMarker
                eachPointFnd = !rejected || eachPointFnd
            }
        }

        return eachPointFnd || isRunning
    }

    companion object {
        /**
         * Drains what the channel yields through a generated sequence and folds left: queued a, b,
         * c give a.merge(b).merge(c), and an empty channel gives null.
         */
        fun mergeChannelElements(
            channel: FlowSource
        ): Span? {
            var result: Span? = null
            val iterator = IteratorBuilders.build(
                GenerateSequenceBlock(ChannelPollAction(channel, 1), null)
            )
            while (iterator.hasNext()) {
                var currData = iterator.next() as Span
                if (result != null) {
                    currData = result.merge(currData)
                }
                result = currData
            }
            return result
        }
    }

}
