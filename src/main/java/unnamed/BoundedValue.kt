/*
 * An ItemDecoration that converts the dp gap to pixels for each item and puts it below each item,
 * so the gaps sit between rows.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing of [space] dp between the items of a vertical list; [includeFirst] adds it above the
 * first item and [includeLast] below the last.
 */
class BoundedValue(private val space: Float, private val includeFirst: Boolean, private val includeLast: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val px = DensityUtils.dpToPx(space)
        // The top gap is added only to the first item, so the inner gaps are never doubled.
        if (position == 0 && includeFirst) outRect.top = px
        // Every item except the last gets a bottom gap; e.g. with 3 items, positions 0 and 1 get
        // one, and position 2 only when includeLast is true.
        if (position < state.itemCount - 1 || includeLast) outRect.bottom = px
    }
}
