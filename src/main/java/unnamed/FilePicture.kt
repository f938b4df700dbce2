/*
 * A composable that loads an image for a path or URL in a produceState coroutine and shows it
 * cropped. It falls back to a placeholder picture while nothing has loaded.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.selrobex.vanguard.R
import java.io.File

/**
 * A picture from a local path or an http(s) URL, loaded by Coil; the error picture shows while it
 * loads, when it fails and for a null [model].
 */
@Composable
fun FilePicture(model: String?, modifier: Modifier) {
    val context = LocalContext.current
    // produceState runs the loader in a coroutine keyed on model, so a new model starts a new
    // load.
    val bitmap by produceState<ImageBitmap?>(null, model) {
        if (model != null) {
            // Strings starting with http go to Coil as URLs; anything else is read as a file path.
            val data: Any = if (model.startsWith("http")) model else File(model)
            val result = Coil.imageLoader(context).execute(ImageRequest.Builder(context).data(data).build())
            // A failed request has no drawable, so value becomes null and the error picture shows.
            value = result.drawable?.toBitmap()?.asImageBitmap()
        }
    }
    // Copied to a local val so the null check can smart-cast the delegated state.
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded, null, modifier, contentScale = ContentScale.Crop)
    } else {
        Image(painterResource(R.drawable.pic_error), null, modifier)
    }
}
