/*
 * Extends the indicator library's title so that selection restores full scale and adds the
 * underline, while deselection shrinks the title and removes the underline.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title in the normal or selected colour that, with [scaleEnabled], shrinks to [minScale]
 * while not selected, and with [underlineEnabled] is underlined while selected.
 */
class ColorTitleView(context: Context) : SimplePagerTitleView(context) {
    /**
     * The default of 1 means no shrinking until setMinScale is called.
     */
    private var minScale = 1f

    @JvmField
    var scaleEnabled = false

    @JvmField
    var underlineEnabled = false

    fun setMinScale(scale: Float) {
        minScale = scale
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (scaleEnabled) {
            scaleX = 1f
            scaleY = 1f
        }
        // OR adds the underline bit without touching the other paint flags.
        if (underlineEnabled) paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (scaleEnabled) {
            scaleX = minScale
            scaleY = minScale
        }
        // The underline bit is cleared even when underlineEnabled is false, so an underline set
        // elsewhere is dropped on deselection.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
