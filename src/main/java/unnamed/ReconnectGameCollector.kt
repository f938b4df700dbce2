package unnamed

import android.content.Intent
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.flow.FlowCollector

/** An unfinished game found at start: the member is asked to continue it, which opens its play screen. */
class ReconnectGameCollector(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val game = value as GameBean
        ConfirmDialog(activity, R.string.prompt, R.string.continue_game) { _: String ->
            val intent = Intent(activity, PlayActivity::class.java)
            IntentExtras.putExtras(intent, IntentExtra("id", game.orderId))
            activity.startActivity(intent)
        }.show()
    }
}
