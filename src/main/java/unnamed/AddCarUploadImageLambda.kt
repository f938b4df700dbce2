package unnamed

import com.selrobex.vanguard.model.AddCarViewModel

/** Uploads an image through the view model's API service. */
internal suspend fun AddCarUploadImageLambda(model: AddCarViewModel, requestBody: CarUpdateBody): Any {
   // The request body is passed through unchanged, and the call returns whatever httpUtil returns.
   return model.httpUtil.uploadImg(requestBody)
}
