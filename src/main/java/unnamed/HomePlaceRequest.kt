/*
 * A suspend function object that sends one balance request through the view model's http helper
 * each time it is invoked.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.HomeItemViewModel
import kotlin.coroutines.Continuation

/**
 * Asks for the member's balance before a place ([params]: placeId, modeId) is booked; the
 * continuation is unused.
 */
class HomePlaceRequest(
    private val viewModel: HomeItemViewModel,
    private val params: HashMap<String, Any?>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<BalanceBean> {
    /**
     * The result comes back unchanged, and an exception from the request propagates to the caller.
     */
    override suspend fun invoke(): BaseResult<BalanceBean> = viewModel.httpUtil.getUserBalance()
}
