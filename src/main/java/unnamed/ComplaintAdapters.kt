/*
 * Two list adapters for the complaint screens. ComplaintAdapter binds complaint records into
 * view-binding rows. DictionaryAdapter shows reason chips and tracks a single selected position,
 * redrawing only the old and new rows when a tap moves the selection.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.ComplaintListBean
import com.selrobex.vanguard.bean.DictionaryBean
import com.selrobex.vanguard.databinding.AdapterComplaintRecordBinding

/**
 * The member's complaints: car picture and name, battlefield, complaint number (copy button), time,
 * reason, tag and the processing result.
 */
class ComplaintAdapter(items: List<Any>?) : RecordListAdapter(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterComplaintRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item returns early, leaving the recycled row with whatever it showed before.
        val bean = item as ComplaintListBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterComplaintRecordBinding>).binding
        val context = binding.root.context
        binding.ivPic.load(bean.carUrl)
        binding.tvName.text = bean.carName
        // A missing place name is formatted as an empty string rather than "null".
        binding.tvPlace.text = context.getString(R.string.battlefield, bean.placeName ?: "")
        binding.tvCode.text = bean.appealNo
        binding.tvTime.text = bean.appealTime
        binding.tvReason.text = bean.reason
        binding.tvLab.text = bean.appealTag
        binding.tvContent.text = bean.processResult
        binding.btnCopy.setOnClickListener {
            // A null number copies an empty string, and the toast still shows.
            AppUtils.copyToClipboard(context, bean.appealNo ?: "")
            ToastUtil.show(R.string.copied_successfully)
        }
    }
}

/** Reason chips of the complaint page: one label each; a tap selects it, and one at most is selected. */
class DictionaryAdapter : BaseQuickAdapter<DictionaryBean, FlexboxViewHolder>() {
    /** The selected chip, or RecyclerView.NO_POSITION. */
    var selectedPosition = RecyclerView.NO_POSITION

    /** Shows [list], then runs [done]. */
    fun setList(list: List<DictionaryBean>, done: Runnable?) {
        submitList(list)
        done?.run()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = FlexboxViewHolder(parent)

    override fun onBindViewHolder(holder: FlexboxViewHolder, position: Int, item: DictionaryBean?) {
        holder.binding.textView.text = item?.label
        // The selected look is derived from the position, so the rebind that follows
        // notifyItemChanged updates it.
        holder.binding.textView.isSelected = position == selectedPosition
        holder.binding.textView.setOnClickListener {
            val old = selectedPosition
            // bindingAdapterPosition is read at click time because the row may have moved since it
            // was bound.
            selectedPosition = holder.bindingAdapterPosition
            // A tap on the chip that is already selected notifies that row twice and keeps it
            // selected, since no tap clears the selection.
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(selectedPosition)
        }
    }
}
