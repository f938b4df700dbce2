/*
 * Binds each player row with avatar, nickname, car type name and car image, showing the waiting
 * icon unless status is 2. updateDriver and updateSuggest both go through updateRow, which finds
 * the player's row by user id, overwrites its car fields and status in place and rebinds only that
 * row.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.UserCarBean
import com.selrobex.vanguard.databinding.AdapterSelectCarUserBinding

/**
 * The players of the select-car screen with the car each has chosen: status 1 chosen, 2 confirmed
 * (the waiting icon shows until then).
 */
class UserCarAdapter(items: List<UserCarBean>?) : BaseQuickAdapter<UserCarBean, UserCarAdapter.Holder>(items.orEmpty()) {

    class Holder(val binding: AdapterSelectCarUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(AdapterSelectCarUserBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: UserCarBean?) {
        if (item == null) return
        holder.binding.avatar.load(item.avatar)
        holder.binding.nameText.text = item.nickname
        holder.binding.carTypeText.text = item.carTypeName
        holder.binding.showImage.load(item.carUrl)
        /**
         * Status 1, or any value but 2, keeps the waiting icon visible.
         */
        holder.binding.loadingIcon.visibility = if (item.status == 2) View.GONE else View.VISIBLE
    }

    /** The server confirmed the car [bean] for its user: that row shows it as confirmed. */
    fun updateDriver(bean: SelectCarBean) = updateRow(bean, 2)

    /** The server suggests the car [bean] for its user: that row shows it as chosen. */
    fun updateSuggest(bean: SelectCarBean) = updateRow(bean, 1)

    private fun updateRow(bean: SelectCarBean, status: Int) {
        // Rows are matched by userId with equals; only the first row with that id changes, and an
        // unknown id returns without touching anything.
        val index = items.indexOfFirst { it.userId == bean.userId }
        if (index == -1) return
        items[index].apply {
            carId = bean.id
            carTypeName = bean.carTypeName
            carUrl = bean.photoUrl
            this.status = status
        }
        // The rebind redraws images and icon from the new status; for example updateSuggest on a
        // row at status 2 sets it to 1 and the icon shows again.
        notifyItemChanged(index)
    }
}
