/*
 * Turns a change-information screen result into a view model call, chosen by the type given at
 * construction. Type 0 uploads each picked media file as its own multipart form, and any other
 * type sends a nickname update after rejecting an empty one.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.ChangeInformationViewModel

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ChangeInformationCallback(
    private val viewModel: ChangeInformationViewModel?,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * Type 0 expects an ArrayList of MediaItem; any other type expects a String nickname.
     */
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                // Unchecked cast, so a wrong payload type throws ClassCastException here.
                val list = o as ArrayList<MediaItem>
                val viewModel = this.viewModel
                // With no view model the picked media is ignored.
                if (viewModel != null) {
                    // One request per item, so three picked files make three changeInfo calls.
                    list.forEachIndexed { index, item ->
                        val builder = MultipartBody.Builder()
                        builder.setType(MultipartBody.FORM)
                        // Each file is read from the item's path when the body is written, not
                        // here.
                        val file = File(item.path)
                        // An unparsable media type falls back to null.
                        val mediaType = try {
                            "application/octet-stream".toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        // The name joins the current millis with the index, e.g. image_1700_0.png
                        // and image_1700_1.png, so files built in the same millisecond stay
                        // distinct; the content type is octet-stream whatever the file holds.
                        builder.addFormDataPart(
                            "file", "image_${System.currentTimeMillis()}_${index}.png",
                            file.asRequestBody(mediaType)
                        )
                        viewModel.changeInfo(builder.build())
                    }
                }
            }
            else -> {
                val text = o as String
                // Only an empty string is rejected, and whitespace-only names still pass.
                if (text.isEmpty()) {
                    ToastUtil.show(R.string.please_enter_a_new_nickname)
                } else {
                    // The first argument is null, and a null view model skips the update silently.
                    viewModel?.updateProfile(null, text)
                }
            }
        }
    }
}
