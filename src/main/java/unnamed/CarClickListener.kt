/*
 * A function object with no arguments that a car row binds to its buttons; it builds an explicit
 * Intent carrying the car id.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.bean.CarBean

/**
 * A car row's taps: kind 0 (the debug button) opens the play screen for the car in debug mode, 1
 * (the row) opens the car's details for editing.
 */
class CarClickListener(private val adapter: CarAdapter, private val car: CarBean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = adapter.context
        // The "id" extra is set for both targets, before the kind picks the activity.
        val intent = Intent().putExtra("id", car.id)
        if (kind == 0) {
            // The activity is named by a string, so a renamed PlayActivity fails only when this
            // tap starts it, not when the app is compiled.
            intent.setClassName(context, "com.selrobex.vanguard.ui.activity.PlayActivity").putExtra("isDebug", true)
        } else {
            // Every kind other than 0 opens this form.
            intent.setClassName(context, "com.selrobex.vanguard.ui.activity.AddCarActivity")
        }
        context.startActivity(intent)
    }
}
