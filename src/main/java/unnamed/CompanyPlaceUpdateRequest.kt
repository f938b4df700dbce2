package unnamed

import com.selrobex.vanguard.model.CompanyPlaceItemViewModel

/**
 * Sends the place update through the view model's HTTP helper, returning its wrapped result.
 */
private suspend fun CompanyPlaceUpdateRequest(
    viewModel: CompanyPlaceItemViewModel,
    requestBody: PlaceUpdateBody
): ResultWrapper<Unit> = viewModel.getHttpUtil().placeUpdate(requestBody)
