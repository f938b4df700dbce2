package unnamed

import com.selrobex.vanguard.model.PlaceDetailsViewModel

/**
 * Loads place details for the given parameters via the HTTP helper.
 */
private suspend fun PlaceDetailRequest(
    viewModel: PlaceDetailsViewModel,
    params: LinkedHashMap<String, Any?>
): ResultWrapper<PlaceDetailBean> = viewModel.getHttpUtil().placeDetail(params)
