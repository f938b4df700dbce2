/*
 * A paging helper for lists inside a SmartRefreshLayout: a fixed page size, and an extension that
 * merges a loaded page, ends the refresh states and wires up the request for the next page.
 */
package unnamed

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selrobex.mylibrary.net.response.BaseList

/** Rows one page of a paged list asks for. */
private const val PAGE_SIZE = 20

/**
 * Shows this loaded page in [adapter] and ends [refresh]'s refresh or load-more: a page that came for
 * a pull-up is appended, any other replaces the list, and an empty list shows the state view. Pulling
 * up then asks [loadPage] for the page after the rows shown; a short page means there is no more.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BaseList<T>.isEmpty(adapter: BaseQuickAdapter<*, *>, refresh: SmartRefreshLayout, loadPage: (Int) -> Unit) {
    val rows = adapter as BaseQuickAdapter<Any, *>
    val page = list.orEmpty()
    // The layout's state tells the two cases apart: Loading means a pull-up is running, so the
    // page is appended; a pull-down or a first load replaces the list.
    if (refresh.state == RefreshState.Loading) rows.addAll(page) else rows.submitList(page)
    rows.isStateViewEnable = rows.items.isEmpty()
    refresh.finishRefresh()
    // A page shorter than PAGE_SIZE ends paging: 20 rows allow another pull-up, while 7 rows show
    // that there is no more data.
    if (page.size < PAGE_SIZE) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore()
    // The page number is 1-based and derived from the rows already shown: 40 rows give 40 / 20 + 1
    // = 3. The listener is set again after every page and replaces the previous one.
    refresh.setOnLoadMoreListener { loadPage(rows.items.size / PAGE_SIZE + 1) }
}
