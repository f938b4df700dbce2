/*
 * Sends the request body through the add-place view model's httpUtil upload call.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.AddPlaceViewModel
import okhttp3.RequestBody

suspend fun AddPlaceViewModel.uploadImgCoroutine(requestBody: RequestBody): BaseResult<String> {
    // Returns the upload result.
    return httpUtil.uploadImg(requestBody)
}
