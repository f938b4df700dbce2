/*
 * Popup that lists options as text rows. Tapping a row reports the popup's type and the row's
 * position to onSelect, then dismisses. The list is an anonymous RecyclerView.Adapter, built in
 * onCreate over the options list as given.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.AdapterTeamUpSelectBinding
import com.selrobex.vanguard.databinding.DialogTeamUpSelectBinding

/**
 * A list of options to pick one from (the team-up screen's mode and place choice): a tap hands
 * (type, position, 0) to [onSelect] and closes the popup.
 */
class ListPopup(
    context: Context,
    private val type: Int,
    private val options: List<*>,
    private val onSelect: (Int, Int, Int) -> Any?,
) : BasePopup2(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_team_up_select

    override fun onCreate() {
        val binding = DialogTeamUpSelectBinding.bind(popupImplView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = options.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = AdapterTeamUpSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each row shows its option's toString, so options can be objects of any type.
                AdapterTeamUpSelectBinding.bind(holder.itemView).tv.text = options[position].toString()
                holder.itemView.setOnClickListener {
                    // The position is read at tap time, so the reported index matches the row's
                    // current place in the adapter. The third argument is always 0.
                    onSelect(type, holder.bindingAdapterPosition, 0)
                    // onSelect runs before dismiss, while the popup is still open.
                    dismiss()
                }
            }
        }
    }
}
