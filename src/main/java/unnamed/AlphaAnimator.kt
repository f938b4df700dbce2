/*
 * Suspends on the holder's alpha animatable while it animates to 1f.
 */
package unnamed

class AlphaAnimator(private val holder: PlayerControlHolder) {
    suspend fun animate() {
        holder.alphaAnimatable.animateTo(1f)
    }
}
