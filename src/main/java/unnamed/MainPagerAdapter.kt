/*
 * FragmentStateAdapter over a fixed fragment list, so the page count is the list's size.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The main screen's pages: one fragment of [fragments] per page, in order. */
class MainPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's existing instance rather than creating a fragment, so a position always
     * gets the same object.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
