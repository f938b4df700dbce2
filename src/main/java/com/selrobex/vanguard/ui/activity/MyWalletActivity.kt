/*
 * Shows the wallet balance and a paged list of wallet records with pull-to-refresh, and links to
 * the withdrawal and withdrawal-record screens and to an instructions dialog. The balance is
 * requested again in every onResume, so it is reloaded each time the screen comes back to the
 * front, for example after a withdrawal. The list follows the same paging pattern as the other
 * screens: getList asks for page pageNo of 20 with type 1, and the isEmpty callback on
 * myWalletFlow sets the next page and calls getList again.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.databinding.ActivityMyWalletBinding
import com.selrobex.vanguard.model.MyWalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.IntentExtras
import unnamed.LoadWalletBalanceLambda
import unnamed.WalletAdapter
import unnamed.WalletListLoader
import unnamed.isEmpty
import unnamed.onClick

/**
 * Description : 我的钱包
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    lateinit var adapter: WalletAdapter
    /**
     * Next page to request; pull-to-refresh resets it to 1 and the isEmpty callback sets it
     * otherwise.
     */
    var pageNo = 1
    /**
     * Latest balance received; this class only writes it.
     */
    var bean: BalanceBean? = null

    override fun initView() {
        setToolbarTitle(getString(R.string.my_wallet))
        adapter = WalletAdapter(null).apply {
            addItemDecoration()
            setEmptyView(mContext, R.layout.adapter_empty)
            isUseEmpty = false
        }
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.addItemDecoration(AppUtils.createBoundedValue(12f, 8, true))
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        setRightText(
            getString(R.string.withdrawal_record),
        ) {
            val intent = Intent(this@MyWalletActivity, WithdrawalRecordActivity::class.java)
            IntentExtras.putExtras(intent)
            startActivity(intent)
        }
        binding.btnWithdrawal.onClick {
            val intent = Intent(this@MyWalletActivity, WithdrawalActivity::class.java)
            IntentExtras.putExtras(intent)
            startActivity(intent)
        }
        binding.btnInstructions.onClick {
            val options = PopupInfo()
            options.isDismissOnBackPressed = true
            options.isDismissOnTouchOutside = true
            options.autoDismiss = true
            options.atView = null
            options.offsetX = 0
            options.popupAnimation = null
            options.hasShadowBg = true
            options.isRequestFocus = true
            options.enableDrag = false
            // 2024: the default flags (2040) less bit 16, so the confirm button says "I see".
            ConfirmDialog(
                mContext,
                R.string.withdrawal_instructions,
                Html.fromHtml(
                    mContext.getString(R.string.fund_withdrawal_instructions),
                    0
                ),
                0, R.string.i_see, null, null, {
                }, 2024
            ).apply {
                popupInfo = options
            }.show()
        }
        binding.refresh.setOnRefreshListener {
            // Refresh reloads the list from page one but does not request the balance again.
            pageNo = 1
            getList()
        }
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            viewModel.getBalanceFlow.collect {
                // The balance is shown exactly as the string it arrives as.
                binding.tvWallet.text = it.balance
                bean = it
            }
        }
        scope.launch {
            viewModel.myWalletFlow.collect { response ->
                response.isEmpty(adapter, binding.refresh) {
                    pageNo = it
                    getList()
                }
            }
        }
    }

    override fun initData() {
        getList()
    }

    override fun onResume() {
        super.onResume()
        // Placing this in onResume reloads the balance on first display and again on every return
        // to the screen.
        viewModel.launch(LoadWalletBalanceLambda(viewModel), viewModel.getBalanceFlow, showLoading = false)
    }

    fun getList() {
        // The type is always 1 here, and a new map is built each call from the current pageNo.
        val map = LinkedHashMap<String, Any>()
        map["type"] = 1
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        viewModel.launch(WalletListLoader(viewModel, map), viewModel.myWalletFlow)
    }

}
