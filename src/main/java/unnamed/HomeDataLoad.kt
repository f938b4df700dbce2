/*
 * A suspend wrapper around the view model's banner request that returns the result unchanged.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BannerBean
import com.selrobex.vanguard.model.HomeViewModel

/** Loads the home page's banners. */
class HomeDataLoad(private val viewModel: HomeViewModel) {
    suspend fun call(): BaseResult<List<BannerBean>> = viewModel.httpUtil.getBanner()
}
