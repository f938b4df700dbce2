/*
 * A shared Compose header: a full-width 48 dp box with a back text button at the start and a
 * medium-weight title.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The title row of the app's Compose screens: a back button and the centred [title]. */
@Composable
fun ScreenTitleBar(title: String, onBack: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        // The back button sits at the vertical centre of the start edge.
        TextButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) { Text("‹", fontSize = 24.sp) }
        // The title is aligned to the whole box rather than placed after the button, so it stays
        // centred on the screen width.
        Text(title, Modifier.align(Alignment.Center), fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }
}
