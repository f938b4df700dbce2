package unnamed

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Puts text tabs on a MagicIndicator for the pages of a ViewPager2. */
object TabBinder {
    /**
     * Tabs for [titles] ([textSize] sp, adjust mode [adjustMode]) on [indicator]; a tap shows that page of
     * [viewPager]. Bit 16 / 32 of [mask] set means [textSize] / [adjustMode] take their defaults (16 sp, false).
     */
    @JvmStatic
    fun bindTabs(
        context: Context, indicator: MagicIndicator, viewPager: ViewPager2, titles: List<String>,
        mask: Int, textSize: Float = 16f, adjustMode: Boolean = false,
    ) {
        val navigator = TabNavigator(context)
        navigator.setAdjustMode(if (mask and 32 != 0) false else adjustMode)
        navigator.setAdapter(TabTitleAdapter(titles, if (mask and 16 != 0) 16f else textSize, viewPager))
        indicator.setNavigator(navigator)
    }
}
