/*
 * Supplies a MagicIndicator navigator with one simple title view per title: gray while unselected,
 * the theme color when selected, sized in sp, and a tap sets the pager's current item to that
 * title's index.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.selrobex.vanguard.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Text tabs of [textSize] sp for [titles]; tapping one shows that page of [viewPager]. */
class TabTitleAdapter(private val titles: List<String>, private val textSize: Float, private val viewPager: ViewPager2) :
    CommonNavigatorAdapter() {
    /**
     * The list is kept by reference, so a caller that changes it and notifies the adapter gets the
     * new count and titles.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
        text = titles[index]
        // COMPLEX_UNIT_SP makes the size follow the system font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setNormalColor(Color.GRAY)
        setSelectedColor(context.getColor(R.color.default_theme))
        setOnClickListener { viewPager.currentItem = index }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
