package unnamed

import com.selrobex.vanguard.model.PlayViewModel

suspend fun CameraConfigRequest(model: PlayViewModel, params: HashMap<String, Any>): Any? {
    val httpUtil = model.httpUtil
    // Suspends on the camera config call and returns its result untyped.
    return httpUtil.getCameraConfig(params)
}
