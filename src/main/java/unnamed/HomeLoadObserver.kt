/*
 * Collects the view model's event stream for as long as observe's coroutine runs, feeding each
 * banner list to the banner view.
 */
package unnamed

import com.selrobex.vanguard.bean.BannerBean

/** Shows the home page's banners as they load. */
class HomeLoadObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.eventStream.collect { value ->
            @Suppress("UNCHECKED_CAST")
            fragment.binding.banner.setDatas(value as List<BannerBean>)
        }
    }
}
