/*
 * A FrameLayout that shows either its own children or one centered state view in their place; each
 * public method builds that view, or passes null for the content, and showState swaps it in.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A list screen's container (its layoutRefresh): shows its content, or in its place a loading, empty or error look. */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var stateView: View? = null

    /** Shows the content. */
    fun s() = showState(null)

    /** Shows the empty look. */
    fun n(state: EmptyState) = showState(LayoutInflater.from(context).inflate(state.layoutId, this, false))

    /** Shows the error message. */
    fun r(state: ErrorState) = showState(TextView(context).apply { text = state.message })

    /** Shows that loading is under way. */
    fun u() = showState(ProgressBar(context))

    private fun showState(view: View?) {
        // Removing the old state view first keeps it out of the visibility loop below.
        stateView?.let { removeView(it) }
        // Every remaining child goes GONE under a state view and VISIBLE for content, so a child
        // hidden for other reasons comes back visible too.
        for (i in 0 until childCount) getChildAt(i).visibility = if (view == null) VISIBLE else GONE
        stateView = view
        view?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
    }
}
