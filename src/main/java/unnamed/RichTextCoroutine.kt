package unnamed

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the spanned form of [richText] with [HtmlTextFormatter] and shows it with clickable links.
 */
suspend fun TextView.setRichText(richText: String, margin: Float) {
    // Builds the spanned text on the IO dispatcher (its images load blocking) and then resumes in the caller's context.
    val spanned: Spanned = withContext(Dispatchers.IO, HtmlTextFormatter(margin, this, richText))
    text = spanned
    // The link movement method makes the spanned links respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
