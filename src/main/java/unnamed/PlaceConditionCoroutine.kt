/*
 * A suspend function object that sends the stored parameters to the view model's placeCondition
 * request and returns its result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.HomeItemViewModel

import java.util.HashMap

class PlaceConditionCoroutine(
    private val viewModel: HomeItemViewModel,
    private val params: HashMap<String, Any>
) : suspend () -> BaseResult<Boolean> {
    override suspend operator fun invoke(): BaseResult<Boolean> {
        // Changes made to the map before invocation are sent too.
        return viewModel.httpUtil.placeCondition(params)
    }
}
