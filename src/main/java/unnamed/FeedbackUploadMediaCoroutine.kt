/*
 * Uploads one feedback media file on the IO dispatcher as a multipart "file" form part and returns
 * the server's data, or null on failure.
 */
package unnamed

import com.selrobex.vanguard.model.FeedbackViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun FeedbackViewModel.uploadFeedbackMedia(media: MediaItem): String? = withContext(Dispatchers.IO) {
        // Any exception thrown inside becomes null through getOrNull.
        runCatching {
            // Uses localPath when it is set, otherwise path.
            val path = media.localPath ?: media.path
            val file = File(path)
            // A missing file yields null and no request is made.
            if (!file.exists()) return@runCatching null
            val type = "application/octet-stream".toMediaTypeOrNull()
            val body: RequestBody = file.asRequestBody(type)
            val part = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.name, body).build()
            val result = httpUtil.uploadImg(part)
            if (result.isSuccess()) result.data else null
        }.getOrNull()
    }
