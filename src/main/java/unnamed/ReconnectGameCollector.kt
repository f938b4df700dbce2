/*
 * Receives the unfinished game and asks the member whether to continue it.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * An unfinished game found at start: the member is asked to continue it, which opens its play screen; cancel
 * ends the game as a voluntary exit.
 */
class ReconnectGameCollector(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a GameBean; anything else throws ClassCastException.
        val game = value as GameBean
        // Sends the order id (empty if there is none) with voluntaryExit true, and ignores the
        // result.
        val endGame: () -> Unit = {
            val params = hashMapOf<String, Any>("orderId" to game.orderId.orEmpty(), "voluntaryExit" to true)
            activity.viewModel.launch(EndOrderRequest(activity.viewModel, params), {})
        }
        ConfirmDialog(activity, R.string.prompt, R.string.continue_game, 0, 0, null, endGame, { _: String ->
            val intent = Intent(activity, PlayActivity::class.java)
            // The play screen receives the order id under the extra "id".
            IntentExtras.putExtras(intent, IntentExtra("id", game.orderId))
            activity.startActivity(intent)
        }, 1016).show()
    }
}
