/*
 * Wraps a screen's content in MaterialTheme with its default colors, typography and shapes; the
 * two JvmName annotations set the names Java sees.
 */
@file:JvmName("ThemeProvider")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme (Material 3) around a screen's content; Java calls it `ThemeProvider.provide`. */
@JvmName("provide")
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
