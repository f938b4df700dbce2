/*
 * Fetches the mode list through the AddPlaceViewModel's httpUtil and hands back the BaseResult
 * without inspecting or unwrapping it.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.ModeBean
import com.selrobex.vanguard.model.AddPlaceViewModel

suspend fun modeListRequest(model: AddPlaceViewModel): BaseResult<List<ModeBean>> {
    // Returns the mode list response.
    val value = model.httpUtil.modeList()
    return value
}
