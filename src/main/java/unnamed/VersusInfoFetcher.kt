/*
 * Suspends while httpUtil fetches versus info for the given parameter map, and returns its result.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel

import java.util.HashMap

class VersusInfoFetcher(
    private val viewModel: PlayViewModel,
    private val params: HashMap<String, Any?>
) {
    suspend fun fetchVersusInfo() = viewModel.httpUtil.getVersusInfo(params)
}
