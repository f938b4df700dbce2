/*
 * Holds one image upload as a suspend function object; invoking it sends the request body through
 * the view model's HTTP helper.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyMyViewModel
import okhttp3.RequestBody

class UploadImgAction(
    private val model: CompanyMyViewModel,
    private val requestBody: RequestBody,
) : suspend () -> BaseResult<String> {
    override suspend fun invoke(): BaseResult<String> = model.httpUtil.uploadImg(requestBody)
}
