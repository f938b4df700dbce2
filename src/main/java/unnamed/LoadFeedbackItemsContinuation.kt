/*
 * Uploads every media item in parallel on the IO dispatcher and waits for all of them.
 */
package unnamed

import com.selrobex.vanguard.model.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// 并发处理每一项，结果中去掉 null
suspend fun CoroutineScope.loadFeedbackItems(
    mediaItems: List<MediaItem>,
    viewModel: FeedbackViewModel,
): List<Any> {
    // Results keep the input order, an empty input gives an empty list, and if one upload throws,
    // awaitAll throws.
    return mediaItems.map { mediaItem ->
        async(Dispatchers.IO) {
            viewModel.uploadFeedbackMedia(mediaItem)
        }
    }.awaitAll().filterNotNull()
}
