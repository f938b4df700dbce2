/*
 * Waits for a pointer to pass touch slop and classifies the outcome as a drag, a lifted pointer,
 * or a cancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun PointerEventHandler.awaitPointerSlop(
    pointerId: Long,
    overSlop: Ref.LongRef
): SlopResult {
    val postDrag =
        PointerSlopDetector.awaitSlop(this, pointerId, IndexedLambda(16, overSlop))
    return when {
        // overSlop packs two floats; both NaN (0x7fc00000) marks an unset offset
        postDrag != null && (overSlop.element and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L -> {
            SlopResult.Drag
        }
        else -> {
            val change = CollectionsUtil.first(node.currentEvent.changes) as PointerChange
            // An up change is consumed and reported as Up; anything else is Cancel.
            return if (PointerChanges.changedToUp(change)) {
                change.consume()
                SlopResult.Up
            } else {
                SlopResult.Cancel
            }
        }
    }
}
