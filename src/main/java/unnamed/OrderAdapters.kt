/*
 * Two list adapters and two sealed result types for the order screens. OrderAdapter binds one
 * campaign per row and, when a row is tapped, starts the order item screen with the campaign's id
 * as the campaignId extra. OrderListItemAdapter binds each player's order in the same style but
 * has no tap action. Both receive untyped items, cast them to OrderBean and skip null rows. The
 * sealed types each carry either a loaded list or a single shared failure object.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.OrderBean
import com.selrobex.vanguard.databinding.AdapterOrderListBinding
import com.selrobex.vanguard.databinding.AdapterOrderListItemBinding
import com.selrobex.vanguard.ui.activity.OrderListItemActivity

/** The agent's campaigns: mode, battlefield, times, play time and points; a row opens its players' orders. */
class OrderAdapter(items: List<Any>?) : RecordListAdapter(items) {
    /**
     * Each holder wraps a new binding inflated against the parent without attaching it, because
     * adding the row to the list is RecyclerView's job.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterOrderListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item returns at once, so the row keeps whatever views were bound to it last.
        val bean = item as OrderBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterOrderListBinding>).binding
        val context = binding.root.context
        binding.picture.load(bean.avatar)
        binding.titleText.text = bean.modeName
        // Every line is built from a format string resource with the bean's value as its argument,
        // so the wording lives in the resources and not in code.
        binding.placeText.text = context.getString(R.string.battlefield, bean.placeName)
        binding.startTimeText.text = context.getString(R.string.start_time, bean.startTime)
        binding.endTimeText.text = context.getString(R.string.end_time, bean.endTime)
        binding.playTimeText.text = context.getString(R.string.play_time, bean.durationMinute)
        binding.priceText.text = context.getString(R.string.point_battery, bean.payPoints)
        // The listener is set again on each bind and captures this bean, so a recycled row opens
        // the campaign it currently shows.
        binding.root.setOnClickListener {
            context.startActivity(Intent(context, OrderListItemActivity::class.java).putExtra("campaignId", bean.id))
        }
    }
}

/** The players' orders of one campaign: avatar, nickname, times, play time and points paid. */
class OrderListItemAdapter(items: List<Any>?) : RecordListAdapter(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterOrderListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // The same null rule applies: a null item leaves the row as it was last bound.
        val bean = item as OrderBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterOrderListItemBinding>).binding
        val context = binding.root.context
        binding.picture.load(bean.avatar)
        // Unlike the campaign rows, the title here is the player's nickname, there is no place
        // line, and the points come from paymentPoints instead of payPoints.
        binding.titleText.text = bean.nickname
        binding.startTimeText.text = context.getString(R.string.start_time, bean.startTime)
        binding.endTimeText.text = context.getString(R.string.end_time, bean.endTime)
        binding.playTimeText.text = context.getString(R.string.play_time, bean.durationMinute)
        binding.priceText.text = context.getString(R.string.point_battery, bean.paymentPoints)
    }
}

/** What the order list screen gets: one page of campaigns, or a failed load. */
sealed class OrderListEvent {
    class Success(val data: List<OrderBean>) : OrderListEvent()
    /**
     * A single shared object, so a when branch can match it without any data attached.
     */
    object FAILED : OrderListEvent()
}

/** What the campaign's order screen gets: its players' orders, or a failed load. */
sealed class OrderListItemEvent {
    class Success(val data: List<OrderBean>) : OrderListItemEvent()
    /**
     * It works the same way as the campaign list's FAILED but is a separate type, so each screen
     * handles only its own results.
     */
    object FAILED : OrderListItemEvent()
}
