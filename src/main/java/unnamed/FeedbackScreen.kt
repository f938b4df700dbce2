/*
 * A Compose screen for sending feedback. The typed text lives in rememberSaveable state and the
 * picked pictures in a snapshot list, and the button hands both to the view model's
 * submitFeedback. A LaunchedEffect listens on the view model's event stream and treats any event
 * as success. The grid shows each picture with a delete mark and, while there is room, an add tile
 * that opens the picker.
 */
@file:JvmName("FeedbackScreen")

package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.FeedbackViewModel

/** Most pictures one feedback carries. */
private const val MAX_PICTURES = 9

/**
 * The feedback page: the feedback text, up to nine pictures (each with a delete mark) and submit. A
 * successful submit shows a toast and closes the page.
 */
@JvmName("render")
@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed text across recreation such as rotation, while the picture
    // list, held with plain remember, does not survive it.
    var content by rememberSaveable { mutableStateOf("") }
    // A snapshot list, so adding or removing a picture recomposes the grid.
    val pictures = remember { mutableStateListOf<MediaItem>() }
    // Keyed on viewModel, the collection restarts only when a different view model is passed, and
    // it stops when the screen leaves composition.
    LaunchedEffect(viewModel) {
        // Every emitted value counts as success; its content is never inspected.
        viewModel.eventStream.collect {
            ToastUtil.show(R.string.feedback_successful)
            (context as? Activity)?.finish()
        }
    }
    Column(Modifier.fillMaxSize()) {
        // The back action closes the page only when the context is an Activity.
        ScreenTitleBar(stringResource(R.string.feedback)) { (context as? Activity)?.finish() }
        OutlinedTextField(
            content, { content = it }, Modifier.fillMaxWidth().height(160.dp).padding(15.dp),
            placeholder = { Text(stringResource(R.string.feedback_hint)) }
        )
        // weight(1f) gives the grid the space left between the text field and the button.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth().weight(1f).padding(horizontal = 15.dp)) {
            items(pictures) { item ->
                Box(Modifier.padding(4.dp).aspectRatio(1f)) {
                    // Shows the thumbnail when there is one, else the local copy, else the
                    // original path.
                    FilePicture(item.thumbnailPath ?: item.localPath ?: item.path, Modifier.fillMaxSize())
                    // Removing the item changes the snapshot list, which recomposes the grid
                    // without it.
                    Image(
                        painterResource(R.drawable.icon_delete), "delete",
                        Modifier.align(Alignment.TopEnd).size(20.dp).clickable { pictures.remove(item) }
                    )
                }
            }
            // At nine pictures the add tile disappears, so this screen cannot push the count past
            // the limit.
            if (pictures.size < MAX_PICTURES) {
                item {
                    // Opens the picture picker; the picked pictures join the list, up to the allowed number.
                    Image(
                        painterResource(R.drawable.icon_add_picture_1), "add picture",
                        Modifier.padding(4.dp).aspectRatio(1f).clickable {
                            // take caps a new batch at the free slots: with 7 pictures held and 4
                            // picked, only the first 2 are added.
                            PictureSelectorSupporterActivity.open(context) { pictures.addAll(it.take(MAX_PICTURES - pictures.size)) }
                        }
                    )
                }
            }
        }
        // Disabled while the text is blank; the trimmed text and a copy of the pictures are sent,
        // so later edits on the screen do not change what is submitted.
        Button(
            onClick = { viewModel.submitFeedback(content.trim(), pictures.toList()) },
            enabled = content.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(15.dp)
        ) { Text(stringResource(R.string.submit)) }
    }
}
