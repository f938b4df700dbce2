/*
 * Keeps the tab strip in step with swiping: each selected page passes its index straight to the
 * fragment's tab adapter.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

/** Selects the company cars tab of the page the pager shows. */
class PageChangeCallback(private val fragment: CompanyBindCarFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.tabAdapter.select(position)
    }
}
