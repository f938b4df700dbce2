/*
 * Holds one car-list request as a suspend function object, so the view model's HTTP call runs with
 * these parameters only when invoked.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

class CarListFetcher(
    private val model: CompanyUnboundCarViewModel,
    private val param: LinkedHashMap<String, Any>,
) : suspend () -> BaseResult<List<PlaceBean>> {
    override suspend fun invoke(): BaseResult<List<PlaceBean>> = model.httpUtil.carList(param)
}
