/*
 * Moves from battle settlement to car selection: the received GameBean goes into the Intent extra
 * "data" for SelectCarActivity, then the settlement activity finishes.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.ui.activity.BattleSettlementActivity
import com.selrobex.vanguard.ui.activity.SelectCarActivity

class SettlementNavigateLambda(
    private val activity: BattleSettlementActivity
) : suspend (GameBean) -> Unit {
    override suspend fun invoke(bean: GameBean) {
        val context: Context = activity
        val extras = arrayOf(IntentExtra("data", bean))
        val intent = Intent(activity, SelectCarActivity::class.java)
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentExtras.putExtras(intent, *extras)
        context.startActivity(intent)
        // Finishing after the start removes the settlement screen, so going back does not return
        // to it.
        activity.finish()
    }
}
