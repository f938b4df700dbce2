package unnamed

import com.selrobex.vanguard.model.AddPlaceViewModel

suspend fun modeListRequest(model: AddPlaceViewModel): Any {
    // Returns the mode list response untyped.
    val value: Any = model.httpUtil.modeList()
    return value
}
