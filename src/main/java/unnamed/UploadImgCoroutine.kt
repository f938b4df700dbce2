package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.AddPlaceViewModel

suspend fun AddPlaceViewModel.uploadImgCoroutine(requestBody: CarUpdateBody): BaseResult<String> {
    // Returns the upload result.
    return httpUtil.uploadImg(requestBody)
}
