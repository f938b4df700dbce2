/*
 * A differ-backed RecyclerView adapter of AreaBean rows. Each row shows the nickname, the place
 * and car counts, and an avatar that Coil loads into the image view. Selection goes by position:
 * the caller sets selectedPosition and must rebind the rows for the check icon to move, because
 * setting the field refreshes nothing by itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseDifferAdapter
import com.selrobex.vanguard.bean.AreaBean
import com.selrobex.vanguard.databinding.AdapterSelectAreaBinding

/** The areas (agents) to pick from, one of them marked as selected. */
class AreaAdapter(items: List<AreaBean>?) : BaseDifferAdapter<AreaBean, AreaAdapter.Holder>(Diff, items ?: emptyList()) {
    /** The selected row, -1 for none. */
    var selectedPosition: Int = -1

    class Holder(val binding: AdapterSelectAreaBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /** Lets the adapter show a state view (such as an empty layout) in place of its rows. */
    fun prepare() {
        /**
         * Only enables the state view; the layout it shows has to be set separately.
         */
        isStateViewEnable = true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(AdapterSelectAreaBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: AreaBean?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (item == null) return
        val binding = holder.binding
        binding.nameText.text = item.nickname
        binding.placeText.text = item.placeCount
        binding.carText.text = item.carCount
        val image = binding.picImage
        ImageLoaders.get(image.context).enqueue(ImageRequest.Builder(image.context).data(item.avatar).target(image).build())
        // Compares the row index, not the item id, so after the list changes the mark stays on the
        // same index even if a different area now sits there.
        binding.selectIcon.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
    }

    private object Diff : DiffUtil.ItemCallback<AreaBean>() {
        /**
         * Rows are matched by id so an updated AreaBean rebinds in place instead of being removed
         * and inserted.
         */
        override fun areItemsTheSame(oldItem: AreaBean, newItem: AreaBean) = oldItem.id == newItem.id

        /**
         * AreaBean.equals decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: AreaBean, newItem: AreaBean) = oldItem == newItem
    }
}
