/*
 * A ViewPager2 adapter that serves its pages straight from a list of fragments supplied by the
 * caller.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from a list of fragments: set [fragments], then call notifyDataSetChanged. */
class FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    @JvmField
    var fragments: List<Fragment> = ArrayList()

    /**
     * The count follows the list, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands the pager the stored instance itself rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
