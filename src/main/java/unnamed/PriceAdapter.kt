/*
 * Lists modes, each with a name and a price field, and writes edits back into the bound ModeBean.
 * Each holder gets one watcher at creation, and it writes to whichever mode the holder points at
 * now.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.ModeBean
import com.selrobex.vanguard.databinding.AdapterModePriceBinding

/** A place's modes with an editable price each; what is typed is kept in the mode's price. */
class PriceAdapter(items: List<ModeBean>?) : BaseQuickAdapter<ModeBean, PriceAdapter.Holder>(items ?: emptyList()) {
    class Holder(val binding: AdapterModePriceBinding) : RecyclerView.ViewHolder(binding.root) {
        var mode: ModeBean? = null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(AdapterModePriceBinding.inflate(LayoutInflater.from(context), parent, false))
        // A null editable is stored as the empty string.
        holder.binding.priceInput.doAfterTextChanged { holder.mode?.price = it?.toString().orEmpty() }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int, item: ModeBean?) {
        // Cleared before setText, because setText fires the watcher and would otherwise write this
        // item's price into the previously bound mode.
        holder.mode = null
        holder.binding.nameText.text = item?.name
        holder.binding.priceInput.setText(item?.price)
        // Set only after the field is filled, so from here on only typing changes this item's
        // price.
        holder.mode = item
    }
}
