/*
 * Passes targetValue, wrapped by k73, with cd4.d to the animatable's c.
 */
package unnamed

class AnimateToTargetRunner(private val animatable: ui, private val targetValue: Long) {
    suspend fun run() {
        val wrappedTarget = k73(targetValue)
        animatable.c(
            wrappedTarget,
            cd4.d,
        )
    }
}
