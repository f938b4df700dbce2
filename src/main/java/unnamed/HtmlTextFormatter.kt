/*
 * Coroutine body that parses an HTML string into a Spanned for a TextView. Img tags are resolved
 * by a UrlImageGetter built from the view and margin.
 */
package unnamed

import android.text.Html
import android.text.Spanned
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

class HtmlTextFormatter(
    private val margin: Float,
    private val textView: TextView,
    private val richText: String
) : suspend (CoroutineScope) -> Spanned {
    override suspend fun invoke(scope: CoroutineScope): Spanned {
        val getter = UrlImageGetter(textView, margin)
        // Flag 0 is the legacy parsing mode, and the null tag handler leaves unknown tags
        // unhandled.
        return Html.fromHtml(richText, 0, getter, null)
    }
}
