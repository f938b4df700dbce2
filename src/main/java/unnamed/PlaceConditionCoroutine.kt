package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

import java.util.HashMap

class PlaceConditionCoroutine(
    private val viewModel: HomeItemViewModel,
    private val params: HashMap<String, Any>
) {
    /**
     * Passes params unchanged to the view model's placeCondition call.
     */
    suspend operator fun invoke(): Any? {
        return viewModel.httpUtil.placeCondition(params)
    }
}
