/*
 * Ends the gesture held by pressScope by calling its finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.releasePress(pressScope: DensityDelegate) {
    pressScope.finish()
}
