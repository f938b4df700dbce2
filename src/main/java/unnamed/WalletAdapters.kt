/*
 * Three list adapters built on RecordListAdapter's view-holder hooks. Each one casts the item it
 * is handed to its own bean type and does nothing when that item is null. The wallet and top-up
 * lists use a generic BindingHolder and cast it back to their binding type, while withdrawals use
 * WithdrawalRecordViewHolder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BalanceListBean
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.bean.WithdrawalListBean
import com.selrobex.vanguard.databinding.AdapterCompanyWalletBinding
import com.selrobex.vanguard.databinding.AdapterRechargeRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The agent wallet's transactions: title, amount and time. */
class WalletAdapter(items: List<Any>?) : RecordListAdapter(items) {
    /** Switches the state (empty) view on, as the wallet screen calls it. */
    fun addItemDecoration() = setup()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterCompanyWalletBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // as BalanceListBean? lets null through to the early return but throws ClassCastException
        // for an element of another type.
        val bean = item as BalanceListBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterCompanyWalletBinding>).binding
        binding.tvDesc.text = bean.title
        binding.tvPrice.text = bean.price
        // createTime is read as epoch milliseconds and formatted in the device's default locale
        // and time zone with a new formatter per bind; e.g. 0 gives 1970-01-01 00:00:00 on a UTC
        // device.
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(bean.createTime))
    }
}

/**
 * The agent's withdrawals: bank and card, amount and time; a refused one shows the reason, and its
 * info button repeats it as a toast.
 */
class WithdrawalAdapter(items: List<Any>?) : RecordListAdapter(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WithdrawalRecordViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val bean = item as WithdrawalListBean? ?: return
        val binding = (holder as WithdrawalRecordViewHolder).binding
        binding.title.text = "${bean.bank} ${bean.bankCardNumber}"
        binding.price.text = bean.withdrawPrice
        binding.time.text = bean.withdrawTime
        // The status line shows the rejection reason, so it is blank when the reason is empty.
        binding.status.text = bean.rejectionReason
        // An empty reason gives GONE, so the info button can only be tapped when there is text to
        // toast.
        binding.btnInstructions.visibility = if (bean.rejectionReason.isEmpty()) View.GONE else View.VISIBLE
        // The listener is replaced on every bind, so a recycled row toasts the reason of the bean
        // it now shows.
        binding.btnInstructions.setOnClickListener { ToastUtil.show(bean.rejectionReason) }
    }
}

/** The member's top-ups: order number, time and points. [type] is the list's kind as the screen passes it. */
class RechargeRecordAdapter(items: List<Any>?, val type: Int) : RecordListAdapter(items) {
    /** Whether a footer row is shown; the list has none. */
    @JvmField
    var hasFooter = false

    fun setHasFooter(show: Boolean) { hasFooter = show }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(AdapterRechargeRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val bean = item as BatteryListBean? ?: return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingHolder<AdapterRechargeRecordBinding>).binding
        val context = binding.root.context
        binding.titleText.setText(R.string.recharge)
        binding.codeText.text = bean.orderNo
        // Falls back to createTime only when successTime is null; an empty successTime is still
        // shown.
        binding.timeText.text = bean.successTime ?: bean.createTime
        // A null paymentPoints becomes an empty format argument, so the placeholder is filled with
        // nothing rather than the word null.
        binding.priceText.text = context.getString(R.string.point_battery, bean.paymentPoints ?: "")
    }
}
