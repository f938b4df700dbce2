/*
 * Binds the players of one battle (BattleDetailsBean) into adapter_battle_record_details rows, on
 * top of RecordListAdapter's untyped item list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.bean.BattleDetailsBean
import com.selrobex.vanguard.databinding.AdapterBattleRecordDetailsBinding

/** The players of one battle: avatar, nickname, kills, deaths, score, and a mark on the member's own row. */
class BattleRecordAdapter(items: List<Any>?) : RecordListAdapter(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterBattleRecordDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item leaves the row unbound. The list must hold only BattleDetailsBean, or the
        // cast throws ClassCastException.
        val bean = item as BattleDetailsBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterBattleRecordDetailsBinding>).binding
        binding.ivAvatar.load(bean.avatar)
        binding.tvName.text = bean.nickname
        binding.tvKill.text = bean.killCount
        binding.tvDie.text = bean.deathCount
        binding.tvScore.text = bean.score
        // GONE rather than INVISIBLE, so the rows of other players give up the label's space.
        binding.tvMy.visibility = if (bean.own) View.VISIBLE else View.GONE
    }
}
