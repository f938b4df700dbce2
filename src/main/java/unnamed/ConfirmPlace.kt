/*
 * Extension on HomeItemFragment that builds the order-create parameters and hands the call and its
 * result flow to the view model's launch.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.GameBean

/**
 * Starts a game at [placeId] with the chosen package of [item] in the fragment's mode; the created
 * game ([orderCreateCoroutine]) goes to eventFlowFive. [totalPoints] is what the member had when choosing.
 */
fun HomeItemFragment.confirmPlace(totalPoints: String, placeId: String, item: SimpleKeyValue) {
    val viewModel = viewModel
    val params = HashMap<String, Any?>()
    params["placeId"] = placeId
    // The mode comes from the fragment's current mode state, and a null mode is sent as null.
    params["modeId"] = modeIdState.value as String?
    params["packageId"] = item.id
    @Suppress("UNCHECKED_CAST")
    viewModel.launch({ viewModel.orderCreateCoroutine(params) as BaseResult<GameBean> }, viewModel.eventFlowFive)
}
