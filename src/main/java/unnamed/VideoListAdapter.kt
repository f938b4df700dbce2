/*
 * Builds the battle report popup from an untyped list. onCreate binds the popup view, wires the
 * close icon and gives the list an inline adapter that fills each row from a BattleDetailsBean.
 * The adapter keeps no state beyond rows, which it reads by position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BattleDetailsBean
import com.selrobex.vanguard.databinding.AdapterBattleReportBinding
import com.selrobex.vanguard.databinding.DialogBattleReportBinding

/**
 * The play screen's battle report popup: one row per player of the campaign (avatar, nickname,
 * car type, kills, deaths); the close icon dismisses it.
 */
class VideoListAdapter(context: Context, private val rows: List<*>) : BasePopup2(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_battle_report

    override fun onCreate() {
        // bind expects popupImplView to hold the dialog_battle_report layout named by
        // getImplLayoutId.
        val binding = DialogBattleReportBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvReport.layoutManager = LinearLayoutManager(context)
        binding.rvReport.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Counts every element of rows, whatever its type; onBindViewHolder fills only
            // BattleDetailsBean rows.
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = AdapterBattleReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // An empty anonymous holder is enough, because onBindViewHolder reaches the views
                // again by binding itemView.
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rows[position] as? BattleDetailsBean ?: return
                val row = AdapterBattleReportBinding.bind(holder.itemView)
                row.c.load(item.avatar)
                row.i.text = item.nickname
                row.f.text = item.carTypeName
                row.h.text = item.killCount
                row.g.text = item.deathCount
            }
        }
    }
}
