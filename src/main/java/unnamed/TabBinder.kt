/*
 * Builds a navigator, gives it a TabTitleAdapter over the titles and pager, and installs it on the
 * indicator. Bits of mask replace the passed text size and adjust mode with fixed defaults; bind
 * passes only the mask, so the parameter defaults apply there as well.
 */
package unnamed

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Puts text tabs on a MagicIndicator for the pages of a ViewPager2. */
object TabBinder {
    /**
     * Tabs for [titles] ([textSize] sp, adjust mode [adjustMode]) on [indicator]; a tap shows that page of
     * [viewPager]. Bit 16 / 32 of [mask] set means [textSize] / [adjustMode] take their defaults (16 sp, false).
     * Returns the tabs' adapter, so a caller can notify it when the titles change.
     */
    @JvmStatic
    @JvmOverloads
    fun bindTabs(
        context: Context, indicator: MagicIndicator, viewPager: ViewPager2, titles: List<String>,
        mask: Int, textSize: Float = 16f, adjustMode: Boolean = false,
    ): TabTitleAdapter {
        val navigator = TabNavigator(context)
        // Example: mask 48 sets both bits, giving adjust mode off and 16 sp whatever was passed;
        // mask 0 uses the arguments as given.
        navigator.setAdjustMode(if (mask and 32 != 0) false else adjustMode)
        val adapter = TabTitleAdapter(titles, if (mask and 16 != 0) 16f else textSize, viewPager)
        navigator.setAdapter(adapter)
        indicator.setNavigator(navigator)
        return adapter
    }

    /** Same as [bindTabs]. */
    @JvmStatic
    fun bind(context: Context, indicator: MagicIndicator, viewPager: ViewPager2, titles: List<String>, mask: Int): TabTitleAdapter =
        bindTabs(context, indicator, viewPager, titles, mask)
}
