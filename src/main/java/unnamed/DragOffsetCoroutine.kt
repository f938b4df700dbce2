/*
 * Performs one drag step. It takes the width or height of the packed available value, depending on
 * orientation, and passes it through holder.adjustDelta. It then runs a FlingTask in the holder's
 * dispatcher context, adjusts that task's numeric result again and writes it back into result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragOffsetCoroutine(
    private val holder: DragController,
    private val result: Ref.LongRef,
    private val available: Long
) {
    suspend fun run(scope: ScrollReceiver) {
        val delegate = DragHandler(
            draggableState = holder,
            scrollScope = scope
        )

        // current is read before the suspending call, and the final write-back builds on this
        // snapshot rather than on a fresh read of result.
        val current = result.element
        val context = holder.dispatcher
        var usedByChild = holder.adjustDelta(
            if (holder.orientation == ScrollOrientation.Horizontal) {
                DragMath.widthOf(available)
            } else {
                DragMath.heightOf(available)
            }
        )

        val used = CoroutineLauncher.withContext(
            context.context,
            FlingTask(usedByChild, context, delegate, null)
        )
        usedByChild = holder.adjustDelta((used as Number).toFloat())

        // The mask selects which component of the packed value is replaced
        result.element = if (holder.orientation == ScrollOrientation.Horizontal) {
            DragMath.offset(current, 2, usedByChild, 0f)
        } else {
            DragMath.offset(current, 1, 0f, usedByChild)
        }
    }
}
