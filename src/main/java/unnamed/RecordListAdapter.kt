/*
 * A list adapter base that adds alias methods over the base adapter. Several names switch on the
 * state view, and a flag sets whether an empty list shows it. List updates can end a
 * pull-to-refresh. Every method only forwards to initAdapter, setStateViewLayout,
 * isStateViewEnable, animationEnable or setData.
 */
package unnamed

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Base of the record lists' adapters ([CarListAdapter], so BRVAH's BaseQuickAdapter), with the
 * further names their screens call: the state (empty) view is switched on and off and its layout
 * set, and lists are shown whole, optionally ending a pull-to-refresh, or cleared.
 */
abstract class RecordListAdapter(items: List<Any>?) : CarListAdapter(items) {
    /** Switches the state (empty) view on. */
    fun setup() = initAdapter()
    /**
     * These three are aliases of setup and all call initAdapter.
     */
    fun useStateView() = initAdapter()
    fun enableStateView() = initAdapter()
    fun initEmpty() = initAdapter()

    /** The layout the state (empty) view shows. */
    fun setEmptyView(context: Context, layoutId: Int) = setStateViewLayout(context, layoutId)

    /** Whether an empty list shows the state (empty) view. */
    var isUseEmpty: Boolean
        get() = isStateViewEnable
        /**
         * Renamed because the default setter name, setUseEmpty(boolean), would clash on the JVM
         * with the setUseEmpty function below.
         */
        @JvmName("putUseEmpty") set(value) { isStateViewEnable = value }
    fun setUseEmpty(use: Boolean) { isUseEmpty = use }
    /**
     * Despite its name, this sets the same flag as setUseEmpty.
     */
    fun setUseStateViewSize(use: Boolean) { isUseEmpty = use }

    /** Item animation on or off. */
    var animationEnabled: Boolean
        get() = animationEnable
        @JvmName("putAnimationEnabled") set(value) { animationEnable = value }

    /** The shown items. */
    val data: List<Any> get() = items

    /** Shows [list] (null: nothing), then runs [done]. */
    fun setList(list: List<*>?, done: Runnable?) = setData(list, done)

    /** Shows [list] and ends the pull-to-refresh of [refresh]. */
    fun submitList(list: List<*>?, refresh: RefreshLayout?) {
        setData(list, null)
        // The refresh ends only after the data is set, and only if a layout was given.
        refresh?.finishRefresh()
    }
    fun refreshList(list: List<*>?, refresh: RefreshLayout?) = submitList(list, refresh)

    /** Ends the pull-to-refresh of [refresh] as failed; the shown items stay. */
    fun showLoadFailed(refresh: RefreshLayout?) {
        // The false argument marks the refresh as failed.
        refresh?.finishRefresh(false)
    }

    /** Removes every item. */
    fun removeAllData() = setData(emptyList(), null)
}

/** A list row holding its view binding. */
class BindingHolder<B : BindingRootHolder>(val binding: B) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
