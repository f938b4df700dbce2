/*
 * Adds one action to FeedbackViewModel: upload the pictures, then send the feedback, run through
 * the view model's launch helper.
 */
package unnamed

import com.selrobex.vanguard.bean.FeedbackBean
import com.selrobex.vanguard.model.FeedbackViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Uploads the [pictures] (all at once), then submits the feedback [content] with the URLs of the
 * uploads that worked; the reply goes to [FeedbackViewModel.eventFlow].
 */
@Suppress("UNCHECKED_CAST")
fun FeedbackViewModel.submitFeedback(content: String, pictures: List<MediaItem>) =
    launch({
        // coroutineScope returns only after every child started inside it finishes, so the submit
        // sees each upload's result.
        val urls = coroutineScope { loadFeedbackItems(pictures, this@submitFeedback) }
        // Each URL is turned into a string for FeedbackBean's mutable list.
        httpUtil.submitFeedback(FeedbackBean(content, urls.map { it.toString() }.toMutableList()))
    }, eventFlow as MutableSharedFlow<String>)
