package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.PlayViewModel
import okhttp3.RequestBody

/** Updates the car channel through the view model's API service. */
suspend fun UpdateCarChannelLambda(viewModel: PlayViewModel, requestBody: RequestBody): BaseResult<String> {
   // The request body is passed through unchanged, and the call returns whatever httpUtil returns.
   return viewModel.httpUtil.updateCarChannel(requestBody)
}
