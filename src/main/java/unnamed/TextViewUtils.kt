/*
 * Turns an HTML string into styled text with Html.fromHtml in legacy mode and sets it on the view;
 * null is read as an empty string.
 */
package unnamed

import android.text.Html
import android.widget.TextView

/** Text helpers for the dialogs' views. */
object TextViewUtils {
    /** Shows [content] (HTML, as the agreement texts come) in [view]; null shows nothing. */
    @JvmStatic
    fun setContentText(view: TextView, content: String?) {
        view.text = Html.fromHtml(content.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
    }
}
