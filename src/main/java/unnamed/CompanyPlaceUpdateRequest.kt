/*
 * Sends a place update request body through the item view model's httpUtil and returns its result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyPlaceItemViewModel
import okhttp3.RequestBody

suspend fun CompanyPlaceUpdateRequest(
    viewModel: CompanyPlaceItemViewModel,
    requestBody: RequestBody
): BaseResult<String> = viewModel.httpUtil.placeUpdate(requestBody)
