/*
 * Bridges BRVAH's item click callback to an OnItemClickListener, casting the adapter to
 * CarListAdapter on the way.
 */
package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item taps of a list, handed on to [listener] with the list's adapter (kind 1: HomeItemFragment's
 * places, whose listener is [SwitchListener] kind 9).
 */
class ItemClickListenerAdapter(private val kind: Int, private val listener: OnItemClickListener) : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // The cast throws ClassCastException when this listener sits on an adapter other than a
        // CarListAdapter.
        listener.onItemClick(adapter as CarListAdapter, view, position)
    }
}
