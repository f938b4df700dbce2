/*
 * The RewardLayout calls this adapter once per kill notice. Each call inflates layout_kill and
 * fills it from a KillBean: a fixed icon_buqiang drawable, the attacker and defender names, and
 * the attacker's colour chosen by bean.boolean.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.KillBean
import com.zhangyf.gift.RewardLayout

/**
 * Builds the kill notice the play screen's reward layout shows: attacker, the victim and the
 * attacker's car icon; a kill by this player is shown in the theme colour.
 */
class KillAdapter(private val activity: android.content.Context) : RewardLayout.GiftAdapter<KillBean> {
    override fun onInit(parent: RewardLayout, bean: KillBean): View {
        // Inflating with the parent but with attachToRoot false gives the view the parent's layout
        // params and leaves adding the view to RewardLayout.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_kill, parent, false)
        view.findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_buqiang)
        val attacker = view.findViewById<TextView>(R.id.tv_name)
        // A null name shows as empty text rather than "null".
        attacker.text = bean.attackerName.orEmpty()
        // bean.boolean is true when this player made the kill.
        attacker.setTextColor(activity.getColor(if (bean.boolean) R.color.default_theme else R.color.white))
        view.findViewById<TextView>(R.id.tv_name_kill).text = bean.defenderName.orEmpty()
        return view
    }
}
