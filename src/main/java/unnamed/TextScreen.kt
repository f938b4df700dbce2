/*
 * A composable text page: a full-size column with a title bar whose back action finishes the
 * hosting activity, and under it the content text at full width with vertical scrolling.
 */
@file:JvmName("TextScreen")

package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The text page (TextActivity): [title] in the title row, [content] below it, scrolling; back closes the page. */
@Composable
fun TextContent(title: String, content: String) {
    // as? gives null when the context is not itself an Activity, such as a context wrapper, and
    // the back action then does nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(title) { activity?.finish() }
        // Padding follows verticalScroll in the chain, so it lies inside the scrolled content and
        // moves with the text.
        Text(content, Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp))
    }
}
