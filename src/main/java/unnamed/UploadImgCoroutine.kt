package unnamed

import com.selrobex.vanguard.model.AddPlaceViewModel

suspend fun AddPlaceViewModel.uploadImgCoroutine(requestBody: CarUpdateBody): Any {
    // Returns the upload result untyped, and the caller must cast it.
    return httpUtil.uploadImg(requestBody)
}
