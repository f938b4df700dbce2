/*
 * Click handler for the company "my" tab, built with a button index. Index 0 starts the
 * picker-and-upload chain, and the other indices open activities by class name.
 */
package unnamed

import android.content.Intent
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The company "my" tab's buttons: 0 profile (the picture picker; the picked avatar is uploaded, then
 * set as the agent's avatar), 1 wallet, 2 orders, 3 driving records, any other value settings. The
 * others open their screen from the fragment.
 */
class CompanyMyHolder(private val fragment: CompanyMyFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        if (index == 0) {
            // The callback may get several pictures. File names carry the current millis and the
            // picture's position, e.g. image_<millis>_0.png and image_<millis>_1.png, so picks
            // made in the same millisecond still differ.
            PictureSelectorSupporterActivity.open(context) { picked ->
                val viewModel = fragment.viewModel
                // Each picked picture is sent as its own upload; its address arrives on eventFlowTwo.
                picked.forEachIndexed { index, image ->
                    val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                        "file", "image_${System.currentTimeMillis()}_$index.png",
                        File(image.path).asRequestBody("application/octet-stream".toMediaType())
                    ).build()
                    viewModel.launch(UploadImgAction(viewModel, body), viewModel.eventFlowTwo)
                }
            }
            return
        }
        // Any index other than 1 to 3 falls through to settings, e.g. 4 or -1.
        val screen = when (index) {
            1 -> "MyWalletActivity"
            2 -> "OrderListActivity"
            3 -> "DrivingActivity"
            else -> "SettingActivity"
        }
        // The class name is built as a string, so a missing activity surfaces only when
        // startActivity runs, not at compile time.
        fragment.startActivity(Intent().setClassName(context, "com.selrobex.vanguard.ui.activity.$screen"))
    }
}
