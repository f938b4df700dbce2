/*
 * Shows the packages from items as a two-column grid in a popup and tracks one selected position.
 * On confirm it closes and passes the chosen package to onSelect. The adapter's bind step reads
 * selectedPosition to mark the selected cell. The click listener updates selectedPosition and
 * redraws the old and new cells.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.AdapterRechargeBinding
import com.selrobex.vanguard.databinding.DialogSelectBattleTimeBinding

/**
 * The choice of a place's packages before a game (layout dialog_select_battle_time): each package's
 * points and battles; [currentId] (the points the user has) is shown above. Confirm hands the
 * chosen package to [onSelect].
 */
class ItemListPopup(
    context: Context,
    private val items: List<SimpleKeyValue>?,
    private val currentId: String,
    private val onSelect: (SimpleKeyValue) -> Unit,
) : BasePopup2(context) {
    /**
     * -1 means nothing has been picked yet, so confirm does nothing.
     */
    private var selectedPosition = -1

    override fun getImplLayoutId(): Int = R.layout.dialog_select_battle_time

    override fun onCreate() {
        val binding = DialogSelectBattleTimeBinding.bind(popupImplView)
        binding.priceText.text = context.getString(R.string.point_battery, currentId)
        val adapter = object : BaseQuickAdapter<SimpleKeyValue, Holder>(items.orEmpty()) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                Holder(AdapterRechargeBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int, item: SimpleKeyValue?) {
                if (item == null) return
                holder.binding.batteryText.text = context.getString(R.string.point_battery, item.totalPoints)
                // A campaignCount that is not a number shows as 0 battles; for example "abc" gives
                // 0.
                holder.binding.priceText.text = context.getString(R.string.battle_1, item.campaignCount.toIntOrNull() ?: 0)
                holder.itemView.isSelected = position == selectedPosition
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val last = selectedPosition
            selectedPosition = position
            // Only the two changed rows are redrawn, which moves the selection mark. Going from 3
            // to 5 rebinds rows 3 and 5; the first tap (last is -1) rebinds only the new row.
            if (last != -1) adapter.notifyItemChanged(last)
            adapter.notifyItemChanged(position)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // With nothing chosen, getItem(-1) gives null, so the click returns and the popup
            // stays open.
            val item = adapter.getItem(selectedPosition) ?: return@setOnClickListener
            // The popup is dismissed before onSelect, so the callback runs while the popup is
            // already closing.
            dismiss()
            onSelect(item)
        }
    }

    class Holder(val binding: AdapterRechargeBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
