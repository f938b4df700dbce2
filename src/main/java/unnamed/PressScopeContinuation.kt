/*
 * Suspends until the given press scope reports completion, then returns.
 */
package unnamed

class PressScopeContinuation(
    private val pressScope: DensityDelegate
) {
    suspend fun run() {
        var cast = pressScope
        cast.awaitCompletion()
        return
    }
}
