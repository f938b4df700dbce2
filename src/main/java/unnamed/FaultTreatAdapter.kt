/*
 * A single-choice chip list built on CarListAdapter. Each bind sets a chip's label and selected
 * state. A tap moves the selection and rebinds both the old and the new chip, and selected() reads
 * back the chosen item.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.bean.DictionaryBean

/** Treatment choices of a fault report as chips ([DictionaryBean] labels); a tap chooses one ([selectedPosition]). */
class FaultTreatAdapter : CarListAdapter(null) {
    /**
     * -1 means nothing is chosen, and selected() then returns null through getOrNull.
     */
    @JvmField
    var selectedPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FlexboxViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val chip = (holder as FlexboxViewHolder).binding.textView
        chip.text = (item as DictionaryBean?)?.label
        chip.isSelected = position == selectedPosition
        chip.setOnClickListener {
            val last = selectedPosition
            // bindingAdapterPosition is read at tap time, so the position stays correct after
            // items move.
            selectedPosition = holder.bindingAdapterPosition
            // Both rows are redrawn, so the old chip loses its selected look and the new one gains
            // it.
            notifyItemChanged(last)
            notifyItemChanged(selectedPosition)
        }
    }

    /** The chosen treatment, if any. */
    fun selected(): DictionaryBean? = items.getOrNull(selectedPosition) as DictionaryBean?
}
