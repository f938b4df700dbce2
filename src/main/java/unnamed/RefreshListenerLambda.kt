/*
 * Pull-down reloads page 1 of the fragment's list, and pull-up loads the next page. Both end the
 * layout's animation right after starting the load, not when the load finishes.
 */
package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Pull to refresh and load more; kind 22 is HomeItemFragment's place list (first page / next page). */
class RefreshListenerLambda(private val kind: Int, private val fragment: HomeItemFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageNo = 1
        fragment.loadHomeItems()
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.pageNo++
        fragment.loadHomeItems()
        refreshLayout.finishLoadMore()
    }
}
