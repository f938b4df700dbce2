package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** For each target received from the channel, launches an animation toward the newest available value. */
internal suspend fun AnimatableChannelLambda(scope: CoroutineScope, channel: Channel<Any?>, animatable: Animatable<Any?, *>, animSpecDelegate: State<Any?>, listenerDelegate: State<Any?>) {
   val iterator = channel.iterator()

   while (iterator.hasNext()) {
      val it: Any? = iterator.next()
      // If a newer target is already queued, it replaces the one just taken. With A and B queued,
      // only B is animated and A is skipped.
      val initialValue: Any? = channel.tryReceive().getOrNull() ?: it
         // Each target is animated in its own launched coroutine, so the loop keeps draining the
         // channel.
         scope.launch { AnimateToTargetContinuation(initialValue, animatable, animSpecDelegate, listenerDelegate).run() }
   }
}
