/*
 * Both pull directions call the same reload of the fragment, so a load-more pull never appends a
 * page.
 */
package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Pulling the company car list down or up loads it again; the pull ends at once. */
class CarListRefreshListener(private val fragment: PlaceCarListFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadCars()
        // finishRefresh is called right after the load starts, so the indicator closes before the
        // data arrives.
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadCars()
        refreshLayout.finishLoadMore()
    }
}
