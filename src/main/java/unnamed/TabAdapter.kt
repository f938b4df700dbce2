/*
 * One adapter class with two row layouts chosen by kind: kind 1 builds mode rows, every other kind
 * builds text tabs. Both mark the row at selectedPosition when bound. Mode rows call select on a
 * tap, while tab taps only report their position, so moving a tab's highlight is left to whoever
 * handles onItemClick.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.bean.ModeBean
import com.selrobex.vanguard.bean.TabBean
import com.selrobex.vanguard.databinding.AdapterPlaceModeBinding
import com.selrobex.vanguard.databinding.AdapterTabBinding

/**
 * Kind 0: a row of text tabs ([TabBean] labels); the tab at [selectedPosition] shows selected, and
 * a tap reports the tab's position to [onItemClick]. Kind 1: a list of modes ([ModeBean]) with a
 * check box, one of them chosen by a tap ([selectedPosition]; [lastSelectedPosition] the one before).
 */
class TabAdapter(items: List<Any>? = null, val kind: Int = 0) : CarListAdapter(items) {
    var onItemClick: ((Int) -> Unit)? = null

    @JvmField
    var selectedPosition = 0

    @JvmField
    var lastSelectedPosition = -1

    class TabHolder(val binding: AdapterTabBinding) : RecyclerView.ViewHolder(binding.root)

    class ModeHolder(val binding: AdapterPlaceModeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is not consulted: kind alone decides, so every row of one adapter uses the same
     * layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (kind == 1) ModeHolder(AdapterPlaceModeBinding.inflate(inflater, parent, false))
        else TabHolder(AdapterTabBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (holder is ModeHolder) {
            // A null item clears the title; an item of another type throws ClassCastException.
            holder.binding.tvTitle.text = (item as ModeBean?)?.name
            holder.binding.cb.isChecked = position == selectedPosition
            // bindingAdapterPosition is read at tap time, so a row that moved after binding
            // reports where it is now; the row and its check box act the same.
            holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
            holder.binding.cb.setOnClickListener { select(holder.bindingAdapterPosition) }
            return
        }
        val tv = (holder as TabHolder).binding.tv
        tv.text = (item as TabBean?)?.dictLabel
        tv.isSelected = position == selectedPosition
        tv.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    /** Shows the row at [position] as the selected one. */
    fun select(position: Int) {
        // Example: with selectedPosition 0, select(3) sets lastSelectedPosition to 0 and rebinds
        // rows 0 and 3; selecting the current row rebinds it twice.
        lastSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(position)
    }
}
