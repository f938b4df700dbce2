/*
 * Reports the end of a child view's fling to the Compose nested scroll parents, passing the view's
 * velocity either as consumed or as available.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlinx.coroutines.CoroutineScope

/** AndroidViewHolder keeps its nested scroll dispatcher private: read by reflection. */
private val AndroidViewHolder.dispatcher: NestedScrollDispatcher
    get() = Reflect.get(AndroidViewHolder::class.java, this, "dispatcher") as NestedScrollDispatcher

internal class ViewVelocityFling(
    val consumed: Boolean,
    val owner: AndroidViewHolder,
    val viewVelocity: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the view did not consume the fling, the whole velocity goes up as available;
        // otherwise all of it is reported as consumed.
        if (!consumed) {
            owner.dispatcher.dispatchPostFling(Velocity.Zero, Velocity(viewVelocity))
        } else {
            owner.dispatcher.dispatchPostFling(Velocity(viewVelocity), Velocity.Zero)
        }
    }
}
