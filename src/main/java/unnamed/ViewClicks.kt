package unnamed

import android.view.View

/**
 * The debounced click the screens set under several names; each one is
 * [ViewClickBinder.setClickHandler] (a second tap on the same view within a second is ignored).
 */
fun View.singleClick(block: () -> Unit) = ViewClickBinder.setClickHandler(this, block)

/** Same as [singleClick]. */
fun View.onClick(block: () -> Unit) = ViewClickBinder.setClickHandler(this, block)

/** Same as [singleClick]. */
fun View.clicks(block: () -> Unit) = ViewClickBinder.setClickHandler(this, block)

/** Same as [singleClick]. */
fun View.setOnDebounceClickListener(block: () -> Unit) = ViewClickBinder.setClickHandler(this, block)
