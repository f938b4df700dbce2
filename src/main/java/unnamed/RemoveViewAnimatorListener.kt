/*
 * Detaches the given view from the container once the animation ends, which includes an animation
 * that was cancelled.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/** Removes [view] from [container] when the animation ends ([kind] 0, the only one used). */
class RemoveViewAnimatorListener(private val view: View, private val kind: Int, private val container: ViewGroup) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(view)
    }
}
