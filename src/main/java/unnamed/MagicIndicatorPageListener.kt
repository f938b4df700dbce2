/*
 * Registered on a ViewPager2, this listener forwards only page selection to the indicator; the
 * scroll and scroll-state callbacks keep their empty defaults.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Keeps a MagicIndicator's selected tab in step with the page a ViewPager2 shows. */
class MagicIndicatorPageListener(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position)
    }
}
