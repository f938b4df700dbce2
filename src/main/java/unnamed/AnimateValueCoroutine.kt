/*
 * Animates the holder's appearance to 1 with the given spec, first snapping it to 0 when asked.
 */
package unnamed

class AnimateValueCoroutine (
   private val shouldResetValue: Boolean,
   private val holder: PlayerControlHolder,
   private val spec: AppearanceSpec,
   private val layer: DrawLayer
) {
   suspend fun run() {
      try {
         if (shouldResetValue) {
            holder.appearance.snapTo(0f)
         }

         holder.appearance.animateTo(1f, spec, block = LayerAnimationCallback(layer, holder, 0))
      } finally {
         // Clears the running flag even when the animation is cancelled or throws.
         holder.setAppearanceRunning(false)
      }

   }
}
