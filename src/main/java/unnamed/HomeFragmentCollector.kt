/*
 * Turns a received mode list into the home page's tabs and pages, rebuilding both from scratch on
 * each emission.
 */
package unnamed

import android.os.Bundle
import com.selrobex.vanguard.bean.ModeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * HomeFragment's results; kind 1 is the mode list: one tab (the mode's name) and one
 * HomeItemFragment page (argument "modeId") per mode, in order.
 */
class HomeFragmentCollector(private val fragment: HomeFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val modes = value as List<ModeBean>
        // Cleared first, so a repeated emission replaces the tabs instead of appending to them.
        fragment.bannerItems.clear()
        fragment.bannerItems.addAll(modes.map { it.name })
        fragment.pageChangeListener?.notifyDataSetChanged()
        // New fragments are built each time, and each page reads its mode from the argument
        // modeId.
        fragment.pagerAdapter.fragments = modes.map { mode ->
            HomeItemFragment().apply { arguments = Bundle().apply { putString("modeId", mode.id) } }
        }
        // Tabs and pages come from the same list in the same order, so tab i matches page i.
        fragment.pagerAdapter.notifyDataSetChanged()
    }
}
