package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

/**
 * Wraps one car list request so it can be launched as a suspend block.
 */
class CarListFetcher(
    private val model: CompanyUnboundCarViewModel,
    private val param: LinkedHashMap<String, Any?>,
) {
    suspend operator fun invoke() = model.httpUtil.carList(param)
}
