/*
 * Collects the user flow for the life of the calling coroutine. For every user emitted, it writes
 * the name and number into the fragment's views and queues an avatar load into the avatar view
 * through the shared image loader.
 */
package unnamed

import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MyFragment's user observer: shows the signed-in user's name, number and avatar; the continuation is unused. */
class MyEventObserver(private val fragment: MyFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserManager.instance.userFlow.collect { user ->
            val binding = fragment.binding
            binding.tvName.text = user.nickname
            binding.tvId.text = user.no
            val context = binding.ivAvatar.context
            ImageLoaders.get(context).enqueue(ImageRequest.Builder(context).data(user.avatar).target(binding.ivAvatar).build())
        }
    }
}
