/*
 * A MagicIndicator pager indicator View that remembers the selected tab and paints the bitmap
 * behind it. On each draw it finds that tab's title view in its parent navigator and works out a
 * target rect there. A selection change only stores the index and invalidates, so all the geometry
 * is worked out in onDraw.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * A tab indicator that draws [bitmap] behind the selected title of its navigator: stretched over
 * the title's width in mode 1, else at the bitmap's own width centred on it.
 */
class ImageIndicator(context: Context, private val bitmap: Bitmap) : View(context), IPagerIndicator {
    private var mode = 0
    private var selected = 0
    private val target = Rect()

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The titles are the navigator's first child (inside a scroll view when not in adjust mode).
        val first = (parent as? ViewGroup)?.getChildAt(0)
        // Returns without drawing when the parent does not have this layout, for example before
        // the navigator has attached its titles.
        val titles = (if (first is HorizontalScrollView) first.getChildAt(0) else first) as? ViewGroup ?: return
        val title = titles.getChildAt(selected) ?: return
        // Subtracts the scroll so the bitmap follows a title in a scrolled tab strip: a title at
        // left 300 with scrollX 120 is drawn from 180.
        val offset = if (first is HorizontalScrollView) -first.scrollX else 0
        if (mode == 1) {
            target.set(title.left + offset, 0, title.right + offset, height)
        } else {
            val center = (title.left + title.right) / 2 + offset
            // Uses integer halves: a title centred at 150 with a 61-px bitmap gives 120..180, one
            // px narrower than the bitmap.
            target.set(center - bitmap.width / 2, 0, center + bitmap.width / 2, height)
        }
        // A null source rect draws the whole bitmap, scaled to fill target.
        canvas.drawBitmap(bitmap, null, target, null)
    }
}
