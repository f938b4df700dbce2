/*
 * Starts two coroutines in the receiver scope: one syncs the child bounds and the other syncs the
 * parent rect. Only the second one's Job is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.positionAdjustCoroutine(
    adjuster: PositionAdjuster,
    childCoordinates: ChildCoordinates,
    boundsProvider: PermissionCallback,
    parentRect: PermissionCallback
): Job {
    this.launch {
        adjuster.syncChildBounds(childCoordinates, boundsProvider)
    }
    return this.launch {
        adjuster.syncParentRect(parentRect)
    }
}
