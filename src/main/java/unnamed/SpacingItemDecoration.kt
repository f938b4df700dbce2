/*
 * Offsets come from the adapter position alone: the column is position modulo the span count, and
 * the column gap, and likewise the edge room, is split into left and right parts that shift by
 * column so every cell gives up the same width.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid of [spanCount] columns (0: the GridLayoutManager's count):
 * [horizontal] between columns, [vertical] between rows. With [includeEdge] the outer left and
 * right get the column gap too; [includeTop] puts a gap above the first row, [includeBottom] one
 * below every row (else rows after the first get it above). [skipPosition] gets no gap (-1: none),
 * and [edge] is extra room left of the first and right of the last column, shared out across the
 * columns (as the column gaps are) so that every cell keeps one width.
 */
class SpacingItemDecoration(
    private val spanCount: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val includeEdge: Boolean,
    private val includeTop: Boolean,
    private val includeBottom: Boolean,
    private val skipPosition: Int,
    private val edge: Int = 0,
) : RecyclerView.ItemDecoration() {

    /** [spanCount] columns with [spacing] both ways, outer edges included. */
    constructor(spanCount: Int, spacing: Int) : this(spanCount, spacing, spacing, true, true, true, -1)

    /** The layout manager's columns with [horizontal] and [vertical] gaps and [edge] at both sides. */
    constructor(horizontal: Int, vertical: Int, edge: Int) : this(0, horizontal, vertical, false, false, true, -1, edge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter item; such views and the skipped
        // position get no offsets here.
        if (position < 0 || position == skipPosition) return
        // A positive spanCount wins; 0 asks a GridLayoutManager for its count, and any other
        // layout manager counts as one column.
        val span = if (spanCount > 0) spanCount else (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % span
        if (includeEdge) {
            // Example with span 3 and horizontal 12: left/right come out 12/4, 8/8 and 4/12, so
            // each cell gives up 16 and neighbors add to 12.
            outRect.left = horizontal - column * horizontal / span
            outRect.right = (column + 1) * horizontal / span
        } else {
            // Same span 3 and gap 12 without edges: 0/8, 4/4 and 8/0, so each cell gives up 8 and
            // neighbors still add to 12.
            outRect.left = column * horizontal / span
            outRect.right = horizontal - (column + 1) * horizontal / span
        }
        // With edge 9 and span 3 this adds 9/-3, 3/3 and -3/9: the outer sides gain 9, inner gaps
        // stay as they were and every cell shrinks by 6; integer division can shift a pixel when
        // 2*edge is not a multiple of span.
        outRect.left += edge - column * 2 * edge / span
        outRect.right += edge - (span - 1 - column) * 2 * edge / span
        // The first row gets a top gap only with includeTop, later rows only when bottom gaps are
        // off, so exactly one gap separates rows.
        if (position < span) {
            if (includeTop) outRect.top = vertical
        } else if (!includeBottom) {
            outRect.top = vertical
        }
        if (includeBottom) outRect.bottom = vertical
    }
}
