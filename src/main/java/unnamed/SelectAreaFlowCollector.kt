/*
 * Collects the select-area view model's second event stream. Each Select event opens
 * SelectGroupActivity with the event's id as "id" and this activity's type as "typeID", and other
 * events are ignored.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.model.SelectAreaViewModel
import com.selrobex.vanguard.ui.activity.SelectGroupActivity
import com.selrobex.vanguard.ui.activity.SelectAreaActivity

suspend fun SelectAreaActivity.selectAreaFlowCollector() {
    val eventStreamTwo = viewModel.eventStreamTwo
    eventStreamTwo.flow.collect {
        if (it is ViewEvent.Select) {
            val intent = Intent(this, SelectGroupActivity::class.java)
            IntentExtras.putPairs(intent, Pair("id", it.id), Pair("typeID", type))
            startActivity(intent)
        }
    }
}
