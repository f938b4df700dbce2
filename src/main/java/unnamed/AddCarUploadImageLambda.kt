package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.AddCarViewModel
import okhttp3.RequestBody

/** Uploads an image through the view model's API service. */
suspend fun AddCarUploadImageLambda(model: AddCarViewModel, requestBody: RequestBody): BaseResult<String> {
   // The request body is passed through unchanged, and the call returns whatever httpUtil returns.
   return model.httpUtil.uploadImg(requestBody)
}
