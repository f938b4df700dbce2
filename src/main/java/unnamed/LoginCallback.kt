/*
 * Pairs each login result with its camera number and emits the pair into the view model's login
 * flow, suspending for as long as emit does.
 */
package unnamed

import com.selrobex.vanguard.bean.XyVisionLoginBean
import com.selrobex.vanguard.model.PlayViewModel

class LoginCallback(
    private val viewModel: PlayViewModel,
    private val cameraNo: String
) {
    suspend operator fun invoke(bean: XyVisionLoginBean) {
        var cast = viewModel
        var camera = cameraNo
        cast.loginFlow.emit(
            kotlin.Pair(camera, bean),
        )
    }
}
