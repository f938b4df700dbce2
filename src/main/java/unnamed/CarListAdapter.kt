/*
 * Every method here only forwards to a BaseQuickAdapter property or list call. Subclasses supply
 * their own view holders and binding.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Base of the app's single-list adapters (cars, places, records, pickers): BRVAH's BaseQuickAdapter
 * over any item type, with the set-up and data calls under the names the screens use. Set up:
 * the empty view on, its layout, item animation on or off. The empty view is also switched on when
 * a page of data has arrived (setLoadMoreEnabled / setLoadFinished).
 */
abstract class CarListAdapter(items: List<Any>?) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(items ?: emptyList()) {
    fun initAdapter() {
        isStateViewEnable = true
    }

    fun setEmptyLayout(context: android.content.Context, layoutRes: Int) = setStateViewLayout(context, layoutRes)

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnable = enabled
    }

    /**
     * This toggles the state view, not paging; setLoadFinished does exactly the same.
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        isStateViewEnable = enabled
    }

    fun setLoadFinished(enabled: Boolean) = setLoadMoreEnabled(enabled)

    /** Replaces the list, then runs [commitCallback]. */
    fun setData(list: List<Any?>?, commitCallback: Runnable?) {
        // The cast is unchecked; submitList replaces the whole list.
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Any>?)
        // The callback runs as soon as submitList returns.
        commitCallback?.run()
    }

    fun setNewData(list: List<Any?>?, commitCallback: Runnable?) = setData(list, commitCallback)

    /** Appends [list] to the shown items. */
    fun addData(list: Collection<Any?>) {
        @Suppress("UNCHECKED_CAST")
        addAll(list as Collection<Any>)
    }

    companion object {
        @JvmStatic
        fun addData(adapter: CarListAdapter, list: Collection<Any?>) = adapter.addData(list)
    }
}
