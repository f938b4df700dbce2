package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.PlayViewModel

suspend fun CameraConfigRequest(model: PlayViewModel, params: HashMap<String, Any?>): BaseResult<String> {
    val httpUtil = model.httpUtil
    // Suspends on the camera config call and returns its result.
    return httpUtil.getCameraConfig(params)
}
