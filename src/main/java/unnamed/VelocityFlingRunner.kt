/*
 * Calls b on the model's T with velocity and true.
 */
package unnamed

class VelocityFlingRunner(private val model: da4, private val velocity: Long) {
    suspend fun run() {
        model.T.b(velocity, true)
    }
}
