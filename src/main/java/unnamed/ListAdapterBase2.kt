/*
 * One adapter for three row kinds chosen by kind: 0 is consumption records, 4 is home place cards,
 * and any other value is company place rows. onCreateViewHolder picks the holder from kind, and
 * onBindViewHolder casts the item and holder to match. kind must therefore fit the item type:
 * BatteryListBean for 0, PlaceBean otherwise.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.databinding.AdapterConsumptionRecordsBinding
import com.selrobex.vanguard.databinding.AdapterCompanyPlaceBinding

/**
 * List adapter for place rows. [kind] 1 is a company place: name, first picture, supported modes,
 * bound/online car counts, queue, business status, and the edit and open/close buttons (child
 * clicks); 4 is a home place card: name, first picture, free/online cars and time used; 0 is a
 * member's consumption record: place and mode, order number, time and points. When a [differ] is
 * set it holds the shown list.
 */
class ListAdapterBase2(items: List<Any>?, val kind: Int = 0) : CarListAdapter(items) {
    @JvmField
    var differ: AsyncListDiffer<Any>? = null

    fun getCurrentItems(): List<Any> = differ?.currentList ?: items

    class PlaceHolder(val binding: AdapterCompanyPlaceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (kind == 4) HomeItemViewHolder(parent)
        else if (kind == 0) BindingHolder(AdapterConsumptionRecordsBinding.inflate(LayoutInflater.from(context), parent, false))
        else PlaceHolder(AdapterCompanyPlaceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (kind == 0) {
            // A null item returns early and leaves whatever the recycled row last showed; an item
            // of another type throws ClassCastException.
            val record = item as BatteryListBean? ?: return
            @Suppress("UNCHECKED_CAST")
            val binding = (holder as BindingHolder<AdapterConsumptionRecordsBinding>).binding
            // Missing names are skipped, not printed: place "A" with a null mode gives "A", and
            // both null gives an empty title.
            binding.tvTitle.text = listOfNotNull(record.placeName, record.modeName).joinToString(" ")
            binding.tvCode.text = record.orderNo
            binding.tvTime.text = record.createTime
            // A null paymentPoints fills the points string with an empty value.
            binding.tvPrice.text = binding.root.context.getString(R.string.point_battery, record.paymentPoints ?: "")
            return
        }
        val place = item as PlaceBean? ?: return
        /**
         * Kind 4 is recognised by holder type, because onCreateViewHolder creates
         * HomeItemViewHolder only for kind 4.
         */
        if (holder is HomeItemViewHolder) {
            holder.binding.titleText.text = place.name
            // photoUrl holds comma-separated URLs and only the first is loaded; for example
            // "a.jpg,b.jpg" loads a.jpg.
            holder.binding.picture.load(place.photoUrl?.split(",")?.firstOrNull())
            holder.binding.carText.text = "${place.freeCount}/${place.onlineCount}"
            holder.binding.timeText.text = place.usedTime.toString()
            return
        }
        val binding = (holder as PlaceHolder).binding
        binding.tvTitle.text = place.name
        binding.ivPicture.load(place.photoUrl?.split(",")?.firstOrNull())
        binding.tvStatus.setText(if (place.openingStatus == 1) R.string.in_business else R.string.not_open)
        /**
         * Bound cars are online plus offline: 3 online and 2 offline show 5 bound and "3/2".
         */
        binding.tvCarBind.text = (place.onlineCount + place.offlineCount).toString()
        binding.tvCarStatus.text = "${place.onlineCount}/${place.offlineCount}"
        binding.tvQueue.text = place.appointmentCount.toString()
        binding.rcLab.adapter = LabAdapter(place.modeList)
    }
}
