/*
 * Packs one of eight operations into an opcode and three untyped slots, and produce() runs it
 * later. Each branch casts the slots to the types it expects, so the constructor arguments must
 * match the opcode or a cast fails. The operations are a conditional atomic decrement,
 * bring-into-view bounds, item resolution, resuming viewport requests, feedback submission,
 * composition processing with the driver's state swapped out, building a grid item provider, and
 * merging span lists.
 */
package unnamed

import com.selrobex.vanguard.model.FeedbackViewModel
import java.util.concurrent.atomic.AtomicInteger

class OperationTask : ValueProducer {
    val opcode: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(driver: CompositionDriver, listener: ChannelUpdateListener, holder: ResultHolder, marker: OverloadMarker?) {
        // This overload always yields opcode 5. The marker only tells the overloads apart and is
        // not stored.
        this.opcode = 5
        this.first = driver
        this.second = listener
        this.third = holder
    }

    constructor(opcode: Int, first: Any?, second: Any?, third: Any?) {
        this.opcode = opcode
        this.first = first
        this.second = second
        this.third = third
    }

    override fun produce(): Any? {
        return when (opcode) {
            0 -> {
                val region = this.first as MutableRegion
                val job = this.second as BoxJob
                val ref = this.third as IntRef

                region.finish()
                val counter: AtomicInteger = job.counter as AtomicCounter
                val element: Int = ref.element
                var current: Int
                do {
                    current = counter.get()
                    // Bits 27 to 30 hold a 4-bit state, so current = 0x18000005 gives state 3.
                    val state: Int = current ushr 27 and 0xf
                    // The value is decremented only when that state equals ref.element; otherwise
                    // compareAndSet writes it back unchanged.
                    val next: Int = if (state == element) {
                        current - 1
                    } else {
                        current
                    }
                } while (!counter.compareAndSet(current, next))
                Unit
            }
            1 -> {
                val node = this.first as ScrollNode
                val bounds = ScrollNode.childBounds(
                    node,
                    this.second as NodeCoordinates,
                    this.third as BoundsSource
                )

                if (bounds != null) {
                    val viewport = node.viewport
                    // A viewport size of -1 means the parents have not been placed yet, so this
                    // fails early.
                    if (ValueUtil.isEqual(viewport.viewportSize, -1L)) {
                        Logger.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset: Long = viewport.scrollOffset(bounds, viewport.containerSize(), 0L)
                    // flips the sign bit of both packed 32-bit halves
                    bounds.translate(offset xor 0x8000000080000000UL.toLong())
                } else {
                    // When there are no child bounds, the result is null.
                    null
                }
            }
            2 -> {
                val context = this.first as OperationContext
                val source = this.second as ItemSource
                val request = this.third as PendingRequest

                val center = context.center
                val list = source.items()
                center.resolve(request.state.key, list)
            }
            3 -> {
                val node = this.first as ViewportNode
                val result = this.second as ResultRef
                val context = this.third as ScrollContext

                val requests = node.requests
                // Takes requests from the end of the vector while their bounds are null or
                // visible, and stops at the first one that is still not visible or when the vector
                // empties.
                while (true) {
                    val vector = requests.items as ItemVector
                    var size = vector.size
                    if (size == 0) break
                    if (size == 0) {
                        ErrorHelper.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--

                    val entry = vector.content[size] as Entry
                    val bounds = entry.bounds.produce() as LayoutRect?

                    val visible: Boolean = bounds == null || ViewportNode.isVisible(node, bounds, 0L, 0L, 3)

                    if (!visible) break

                    val last = requests.items as ItemVector
                    val removed = last.removeAt(last.size - 1) as Entry
                    // Resuming with Unit ends the waiting caller's suspension.
                    removed.continuation.resumeWith(Result.success(Unit))
                }

                // Stops tracking once the focused bounds become visible again.
                if (node.tracking) {
                    val focused = node.focusedBounds.produce() as LayoutRect?

                    if (focused != null) {
                        val visible = ViewportNode.isVisible(node, focused, 0L, 0L, 3)

                        if (visible) {
                            node.tracking = false
                        }
                    }
                }

                // The new scroll destination is stored in the shared result reference.
                result.value = ViewportNode.destination(node, context, 0L)
                Unit
            }
            4 -> {
                val model = this.first as FeedbackViewModel?
                val list = this.second as ParcelableList
                val holder = this.third as MutableValueHolder

                // A null model makes this operation a no-op.
                if (model != null) {
                    val value = holder.value as String
                    val content = InputStates.of(list).content
                    model.launch(
                        FeedbackSubmitTask(
                            model,
                            content,
                            value,
                            null
                        ),
                        model.eventStream
                    )
                }
                Unit
            }
            5 -> {
                val driver = this.first as CompositionDriver
                val listener = this.second as ChannelUpdateListener
                val holder = this.third as ResultHolder

                // Installs the listener, result holder and a cleared stack and state, and disables
                // the writer before processing. Nested finally blocks then restore each value in
                // reverse order, so a throw from process leaves the driver and writer as they
                // were.
                val writer = driver.writer
                val previousListener = writer.listener
                try {
                    writer.listener = listener
                    val previousHolder = driver.resultHolder
                    val previousStack = driver.intStack
                    val previousState = driver.pendingState
                    driver.intStack = null
                    driver.pendingState = null
                    try {
                        driver.resultHolder = holder
                        val previousEnabled = writer.enabled
                        try {
                            writer.enabled = false
                            driver.process(null, null)
                        } finally {
                            writer.enabled = previousEnabled
                        }
                    } finally {
                        driver.resultHolder = previousHolder
                        driver.intStack = previousStack
                        driver.pendingState = previousState
                    }
                } finally {
                    writer.listener = previousListener
                }
                Unit
            }
            6 -> {
                val lazyContent = this.first as LazyValue
                val state = this.second as GridState
                val scope = this.third as ItemScope

                val value = lazyContent.value as IntervalContent
                // The key-index map is built over the state's nearest range of the lazy content.
                val keyIndexMap = KeyIndexMap(state.rangeHolder.nearestRange.value as IndexRange, value)
                GridItemProvider(state, value, scope, keyIndexMap)
            }
            else -> {
                val marker = this.first as Marker?
                val builder = this.second as DescriptionBuilder
                val pending = this.third as PendingSpans

                // Given a marker, moves the builder forward to it, measured from the current
                // offset.
                if (marker != null) {
                    builder.skip(builder.indexOf(marker) - builder.offset)
                }

                val list = ListFactory.entriesOf(
                    builder,
                    null,
                    builder.offset,
                    null
                )
                val entry = ListOps.lastOrNull(list) as Entry2?

                val end: Int? = if (entry != null) {
                    entry.end
                } else {
                    null
                }
                // Takes the pending spans from the last new entry's end, or from null when no
                // entries were produced.
                var list1 = pending.takeFrom(end)

                // If both exist, the first pending span is rewritten to close at that end, so a
                // head starting at 5 with end 12 becomes Entry2(5, null, 12).
                if (end != null && list1.isNotEmpty()) {
                    val head = ListOps.first(list1) as Entry2
                    val rest = ListOps.withoutFirst(list1)
                    val start = head.start
                    list1 = ListOps.concat(ListFactory.singletonList(Entry2(start, null, end)), rest)
                }
                // Returns the new entries followed by the adjusted pending spans, together with
                // whatever is still pending.
                DescriptionResult(ListOps.concat(list, list1), pending.remaining())
            }
        }
    }
}
