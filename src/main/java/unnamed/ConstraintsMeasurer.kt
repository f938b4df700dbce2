/*
 * Captures the latest layout constraints during measurement and lets suspended callers read the
 * maximum size from them. measure stores the incoming constraints before measuring the child and
 * laying it out at the child's size. resolveSize parks in pendingContinuations while the
 * constraints are unset, and updateConstraints wakes every parked caller once usable constraints
 * arrive.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConstraintsMeasurer : LayoutMeasurer, SizeResolver {
    var constraints: Long = 0L
    var pendingContinuations: ArrayList<Any?> = ArrayList()

    override fun measure(
        scope: LayoutScope,
        measurable: MeasurableItem,
        newConstraints: Long
    ): LayoutResult {
        // Stored before measuring, so callers waiting in resolveSize are released on the first
        // measure pass that brings usable constraints.
        updateConstraints(newConstraints)
        val placed = measurable.measureItem(newConstraints)
        return scope.layout(placed.width, placed.height, EmptyMapHolder.empty, PlaceAction(placed, 2))
    }

    override suspend fun resolveSize(): DimensionPair {
        if (ConstraintsMath.isUnset(constraints)) {
            // Waits until updateConstraints receives usable constraints
            val waiter = ValueHolder<Any>()
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter.element = continuation
                    pendingContinuations.add(continuation)
                }
            } finally {
                pendingContinuations.remove(waiter.element)
            }
        }
        val current = constraints
        val unbounded: Dimension = UnboundedDimension.value
        val maxWidth = ConstraintsMath.maxWidth(current)
        // A bound of Int.MAX_VALUE means no limit: maxWidth 320 and maxHeight Int.MAX_VALUE give
        // (FixedDimension(320), unbounded).
        val width: Dimension = if (maxWidth != Int.MAX_VALUE) {
            DimensionChecks.requireValid(maxWidth)
            FixedDimension(maxWidth)
        } else {
            unbounded
        }
        val maxHeight = ConstraintsMath.maxHeight(current)
        val height: Dimension = if (maxHeight != Int.MAX_VALUE) {
            DimensionChecks.requireValid(maxHeight)
            FixedDimension(maxHeight)
        } else {
            unbounded
        }

        return DimensionPair(width, height)
    }

    fun updateConstraints(
        newConstraints: Long
    ) {
        // Stored even when unset, so a later resolveSize call suspends again until usable
        // constraints come.
        constraints = newConstraints
        if (!ConstraintsMath.isUnset(newConstraints)) {
            val caln = pendingContinuations
            if (!caln.isEmpty()) {
                // Swapped out before resuming, so waiters added or removed during the resumes
                // touch the new list and not the one being iterated.
                pendingContinuations = ArrayList()
                for (index in 0 until caln.size) {
                    (caln[index] as Continuation<Unit>)
                        .resume(Unit)
                }
            }
        }
    }
}
