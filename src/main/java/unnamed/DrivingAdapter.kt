/*
 * Shows the live driving list through CarListAdapter: each row inflates an AdapterDrivingBinding
 * and is filled from one DrivingBean. onCreateViewHolder always builds a Holder, and
 * onBindViewHolder relies on that when it casts.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.bean.DrivingBean
import com.selrobex.vanguard.databinding.AdapterDrivingBinding

/** The cars being driven now (driving screen): player, avatar, car, place and start time. */
class DrivingAdapter(items: List<Any>?) : CarListAdapter(items) {

    class Holder(val binding: AdapterDrivingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(AdapterDrivingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        /**
         * Items that are not a DrivingBean, null included, return before any view is touched, so a
         * recycled row keeps its previous contents.
         */
        val bean = item as? DrivingBean ?: return
        val binding = (holder as Holder).binding
        /**
         * Coil loads the avatar asynchronously into the image view.
         */
        binding.ivPicture.load(bean.avatar)
        binding.tvTitle.text = bean.nickName
        binding.tvCar.text = bean.carName
        binding.tvPlace.text = bean.placeName
        binding.tvStartTime.text = bean.startTime
    }
}
