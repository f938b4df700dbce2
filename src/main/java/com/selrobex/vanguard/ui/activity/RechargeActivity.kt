/*
 * Lets the user top up. They pick an option from a three-column grid or type an amount, choose
 * Alipay or WeChat with the two buttons, and press recharge. initData loads the balances into
 * eventFlow and the options into eventFlowTwo. recharge sends an order request whose result
 * arrives on eventFlowThree. If the Alipay radio is checked at that moment, the returned order's
 * displayContent goes to AliPay along with a MultiListener that carries the order id. selectedItem
 * and the typed amount are the two inputs recharge reads.
 */
package com.selrobex.vanguard.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.bean.RechargeBean
import com.selrobex.vanguard.databinding.ActivityRechargeBinding
import com.selrobex.vanguard.model.RechargeViewModel
import androidx.recyclerview.widget.SimpleItemAnimator
import com.king.pay.alipay.AliPay
import kotlinx.coroutines.launch
import unnamed.CarListAdapter
import unnamed.DensityUtils
import unnamed.IntentExtras
import unnamed.MultiListener
import unnamed.PriceTextWatcher
import unnamed.RechargeAmountEvent
import unnamed.RechargeConfigLoader
import unnamed.RechargeEvent
import unnamed.RechargeGridAdapter
import unnamed.RechargePackageEvent
import unnamed.RechargePackageLoader
import unnamed.SpacingItemDecoration
import unnamed.ToastUtil
import unnamed.clicks
import unnamed.launch
import unnamed.requestRecharge
import kotlinx.coroutines.CoroutineScope

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>() {

    lateinit var adapter: RechargeGridAdapter

    /**
     * Null until an option is tapped. When it is set, recharge sends its id as "packageId".
     */
    var selectedItem: GridListBean? = null

    override fun initView() {
        setToolbarTitle(getString(R.string.recharge))

        adapter = RechargeGridAdapter(0).apply {
            enableStateView()
        }
        binding.rcList.apply {
            layoutManager = QuickGridLayoutManager(mContext, 3)
            addItemDecoration(SpacingItemDecoration(3, DensityUtils.dp2px(10F)))
            // Change animations are turned off so that rebinding every item after a tap redraws
            // the items in place instead of cross-fading them.
            with(itemAnimator as? SimpleItemAnimator) {
                this?.let {
                    it.supportsChangeAnimations = false
                }
            }
            adapter = this@RechargeActivity.adapter
        }
    }

    override fun initClick() {
        binding.moneyLayout.clicks {
            val intent = Intent(this, BatteryDetailsActivity::class.java)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            IntentExtras.putExtras(intent, emptyArray())
            startActivity(intent)
        }
        binding.priceInput.addTextChangedListener(PriceTextWatcher(this))
        // The typed amount is cleared first, so a tapped option replaces a manual amount. Every
        // item is then rebound so that both the old and the new selection redraw.
        adapter.setOnItemClickListener { _, _, position ->
            binding.priceInput.setText(null)
            selectedItem = adapter.getItem(position) as GridListBean?
            adapter.selectedPosition = position
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }

        binding.alipayButton.setOnClickListener {
            // Both buttons go through setChecked, which keeps the two radios opposite: true
            // selects Alipay and false selects WeChat.
            setChecked(true)
        }
        binding.wechatButton.setOnClickListener {
            setChecked(false)
        }

        binding.rechargeButton.clicks {
            recharge()
        }
    }

    override fun initObservers(wq: CoroutineScope) {

        wq.launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is RechargeAmountEvent.SUCCESS -> {
                        it.data?.let { balance ->
                            binding.tvBattery.text = balance.routinePoints.toString()
                            binding.tvVirtualPoints.text = balance.virtualPoints.toString()
                        }
                    }

                    is RechargeAmountEvent.FAILED -> {

                    }
                }
            }
        }
        wq.launch {
            viewModel.eventFlowTwo.collect {
                when (it) {
                    is RechargePackageEvent.SUCCESS -> {
                        adapter.submitList(it.data, null)
                    }

                    is RechargePackageEvent.FAILED -> {

                    }
                }
            }
        }
        wq.launch {
            viewModel.eventFlowThree.collect {
                when (it) {
                    is RechargeEvent.SUCCESS -> {
                        // The payment starts only if the Alipay radio is still checked when the
                        // result arrives; otherwise the result is dropped.
                        if (binding.alipayRadio.isChecked) {
                            val order = it.data as RechargeBean
                            AliPay().pay(order.displayContent, MultiListener(0, this@RechargeActivity, order.id))
                        }
                    }

                    is RechargeEvent.FAILED -> {

                    }
                }
            }
        }
        wq.launch {
            viewModel.eventFlowFour.collect {
                when (it) {
                    is RechargeEvent.SUCCESS -> {
                        binding.alipayRadio.isChecked

                    }

                    is RechargeEvent.FAILED -> {

                    }
                }
            }
        }
    }

    override fun initData() {
        // Only the balance request turns showLoading off. The two requests are launched
        // independently and report on separate flows.
        viewModel.launch(RechargeConfigLoader(viewModel, null), viewModel.eventFlow, showLoading = false)
        viewModel.launch(RechargePackageLoader(viewModel, null), viewModel.eventFlowTwo)
    }

    /**
     * 充值
     */
    private fun recharge() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        val amount = binding.priceInput.text.toString().trim().toString()
        // 金额校验
        if (selectedItem == null && amount.isEmpty()) {
            ToastUtil.show(R.string.please_select_the_recharge_amount)
            return
        }
        // An empty amount becomes null so that no "amount" key is added. For example, a selected
        // option with no text sends only channelCode and packageId, while typing "50" with no
        // option sends channelCode and amount "50".
        var money: String? = amount
        if (money!!.isEmpty()) {
            money = null
        }
        when {
            binding.alipayRadio.isChecked -> {
                // 支付宝
                val params = hashMapOf<String, Any>().apply {
                        put("channelCode", "alipay_app")
                        selectedItem?.id?.let {
                            put("packageId", it)
                        }
                        money?.let {
                            put("amount", it)
                        }
                    }
                // The call is wrapped in a suspend lambda so viewModel.launch can run it and
                // deliver its BaseResult to eventFlowThree.
                val request: suspend () -> BaseResult<RechargeBean> = { viewModel.requestRecharge(params) }
                viewModel.launch(request, viewModel.eventFlowThree)
            }
        }
    }

    private fun setChecked(state: Boolean) {
        binding.run {
            alipayRadio.isChecked = state
            wechatRadio.isChecked = !state
        }
    }

    companion object {
        /** A tap on a recharge option, as the item listener set in initClick handles it. */
        @JvmStatic
        fun onItemClick(activity: RechargeActivity, adapter: CarListAdapter, view: View, position: Int) {
            activity.binding.priceInput.setText(null)
            // position is looked up in the activity's own grid adapter, so it must be a position
            // in that grid.
            activity.selectedItem = activity.adapter.getItem(position) as GridListBean?
            activity.adapter.selectedPosition = position
            activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
        }
    }
}
