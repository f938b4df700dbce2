/*
 * Once the amount field holds text while a package is selected, the watcher clears the selection
 * and redraws every row.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.selrobex.vanguard.ui.activity.RechargeActivity

/** Typing an amount on the recharge screen drops the picked package, so one of the two is sent. */
class PriceTextWatcher(private val activity: RechargeActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Empty text or no selection leaves the list alone, so clearing the field never touches
        // it.
        if (s.isNullOrEmpty() || activity.selectedItem == null) return
        activity.selectedItem = null
        // -1 means no row is selected.
        activity.adapter.selectedPosition = -1
        activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
    }
}
