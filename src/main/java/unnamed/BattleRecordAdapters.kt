/*
 * Two pieces of the battle records screen: a RecordListAdapter that binds BattleRecordesBean into
 * CrawlRecordViewHolder cards with click handlers on each row, and a ClickableSpan for the hint
 * text. Every bind attaches the three button listeners again, so they capture the current bean and
 * not the one the recycled holder showed before.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BattleRecordesBean
import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity
import com.selrobex.vanguard.ui.activity.ComplaintActivity
import com.selrobex.vanguard.ui.activity.ComplaintRecordActivity

/**
 * The member's battle records: car, mode, battlefield, order number (copy button), times, points and
 * the settlement mark; "look" opens the battle's details and "appeal" the complaint page, which is
 * offered while the record's appealFlag is set.
 */
class BattleRecordsAdapter(items: List<Any>?) : RecordListAdapter(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CrawlRecordViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // A null item leaves the card as it was; the list must hold only BattleRecordesBean, or
        // the cast throws.
        val bean = item as BattleRecordesBean? ?: return
        val binding = (holder as CrawlRecordViewHolder).binding
        val context = binding.root.context
        // The first non-empty entry of the comma-separated photo list is the battle photo.
        val photo = bean.photoUrl.split(",").firstOrNull { it.isNotEmpty() }
        // For example ",a.jpg,b.jpg" yields a.jpg, while an empty or comma-only photoUrl yields a
        // null photo.
        binding.ivPic.load(photo)
        binding.tvCar.text = bean.carName
        binding.tvMode.text = bean.modeName
        binding.tvPlace.text = context.getString(R.string.battlefield, bean.placeName)
        binding.tvCode.text = bean.orderNo
        binding.tvStartTime.text = context.getString(R.string.start_time, bean.startTime)
        binding.tvEndTime.text = context.getString(R.string.end_time, bean.endTime)
        binding.tvPay.text = context.getString(R.string.point_battery, bean.payPoints)
        // As on the detail page: 10 hides the mark, 20 (won) shows it selected.
        binding.ivStatus.isSelected = bean.settlementStatus == 20
        // INVISIBLE keeps the icon's space for status 10, so the card layout does not shift
        // between settled and unsettled records.
        binding.ivStatus.visibility = if (bean.settlementStatus != 10) View.VISIBLE else View.INVISIBLE
        binding.btnAppeal.visibility = if (bean.appealFlag) View.VISIBLE else View.GONE
        binding.btnAppeal.setOnClickListener {
            // The whole bean travels as the "data" extra, so putExtra only accepts it because
            // BattleRecordesBean is Parcelable or Serializable.
            context.startActivity(Intent(context, ComplaintActivity::class.java).putExtra("data", bean))
        }
        binding.btnLook.setOnClickListener {
            // Sends the photo chosen above, so the details page can show the same picture as the
            // card, together with the status that drives its mark.
            context.startActivity(
                Intent(context, BattleRecordDetailsActivity::class.java)
                    .putExtra("campaignId", bean.id)
                    .putExtra("photoUrl", photo)
                    .putExtra("settlementStatus", bean.settlementStatus)
            )
        }
        binding.btnCopy.setOnClickListener {
            // Copies the order number as it is shown in tvCode, then confirms with a toast.
            AppUtils.copyToClipboard(context, bean.orderNo)
            ToastUtil.show(R.string.copied_successfully)
        }
    }
}

/** The link at the end of the battle records' hint: opens the member's complaints. */
class BattleRecordsLinkSpan(private val context: Context) : ClickableSpan() {
    /**
     * Starts the activity from the context given at construction, not from the widget's, so that
     * context must be able to start activities.
     */
    override fun onClick(widget: View) {
        context.startActivity(Intent(context, ComplaintRecordActivity::class.java))
    }
}
