/*
 * A single-method tap callback typed to CarListAdapter rather than to a general adapter.
 */
package unnamed

import android.view.View

/** A tap on the row at [position] of a list [adapter]. */
interface OnItemClickListener {
    fun onItemClick(adapter: CarListAdapter, view: View, position: Int)
}
