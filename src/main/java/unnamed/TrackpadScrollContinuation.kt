/*
 * Turns trackpad scroll spans into scrolling on a scroll scope. The current span is dispatched at
 * once. The code then loops: it waits for the next span from the host's event channel, animates x
 * and y toward its packed start, and folds in any pending merged span before dispatching again.
 * Both the loop and the function end once the current span is flagged. targetScrollDelta is shared
 * with the caller and holds the latest span.
 */
package unnamed

suspend fun TrackpadScrollContinuation(
    host: ThrottledFlingTracker,
    collector: ScrollDispatcher,
    targetScrollDelta: ValueHolder<Any>,
    scope: ScrollScope,
) {
    // Turns the span's packed start into a delta, scrolls the scope by it, and passes the scrolled
    // amount to the host dispatcher.
    fun dispatchDelta() {
        val delta = collector.toDelta(collector.toPixels((targetScrollDelta.element as Span).start))
        host.dispatcher.dispatch(host.dispatcher.toPixels(scope.scrollBy(1, host.dispatcher.fromRaw(host.dispatcher.toRaw(delta)))))
    }

    dispatchDelta()
    if ((targetScrollDelta.element as Span).flagged) return

    while (true) {
        // Suspends until the block yields the next span read from the host's event channel.
        targetScrollDelta.element = withScrollBlock(ScrollSuspendBlock(host.eventChannel, null))
        val element = targetScrollDelta.element as Span
        // The packed start holds x in the high 32 bits and y in the low 32 bits
        val animators = host.animators
        animators.x.animateTo(Float.fromBits((element.start shr 32).toInt()), element.end)
        animators.y.animateTo(Float.fromBits((element.start and 0xffffffffL).toInt()), element.end)

        // Pending spans are animated and then merged into the current one, so one dispatch covers
        // them all.
        val pending = ThrottledFlingTracker.mergeChannelElements(host.eventChannel)
        if (pending != null) {
            val current = targetScrollDelta.element as Span
            val animatorsOne = host.animators
            animatorsOne.x.animateTo(Float.fromBits((pending.start shr 32).toInt()), pending.end)
            animatorsOne.y.animateTo(Float.fromBits((pending.start and 0xffffffffL).toInt()), pending.end)
            targetScrollDelta.element = current.merge(pending)
        }

        dispatchDelta()
        if ((targetScrollDelta.element as Span).flagged) return
    }
}
