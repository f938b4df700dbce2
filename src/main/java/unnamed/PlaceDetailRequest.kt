/*
 * Wraps a place detail request as a suspend lambda over the view model's httpUtil.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.PlaceDetailsViewModel
import kotlin.coroutines.Continuation

class PlaceDetailRequest(
    private val viewModel: PlaceDetailsViewModel,
    private val params: MutableMap<String?, Any?>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<PlaceBean> {
    /**
     * Copies params into a new HashMap for placeDetail, so later changes to the caller's map don't
     * reach the request.
     */
    override suspend fun invoke(): BaseResult<PlaceBean> = viewModel.httpUtil.placeDetail(HashMap(params))
}
