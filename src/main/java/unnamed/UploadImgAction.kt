package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel

/**
 * Wraps one image upload so it can be launched as a suspend block.
 */
class UploadImgAction(
    private val model: CompanyMyViewModel,
    private val requestBody: u14,
) {
    suspend operator fun invoke() = model.httpUtil.uploadImg(requestBody)
}
