/*
 * Launches two child coroutines in the receiver scope, both built from the same scope and
 * observer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetectDragGesturesCollector(
    private val scope: sn3,
    private val observer: jv4,
) {
    suspend operator fun CoroutineScope.invoke(): Job {
        launch(block = mf2(scope, observer))
        // Only this second job is returned to the caller.
        return launch(block = nf2(scope, observer))
    }
}
