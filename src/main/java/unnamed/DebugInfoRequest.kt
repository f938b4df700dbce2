package unnamed

import com.selrobex.vanguard.model.PlayViewModel

/**
 * Fetches debug info for a device through the view model's HTTP helper.
 */
private suspend fun DebugInfoRequest(
    viewModel: PlayViewModel,
    params: HashMap<String, Any?>
): ResultWrapper<DeviceBean> = viewModel.getHttpUtil().getDebugInfo(params)
