/*
 * Collects a withdrawal amount and reason and submits them through the view model once local
 * checks pass. initData asks the view model for bank info, and the collectors launched in
 * initObservers handle what it reports back. The amount hint gets its own text size so it does not
 * follow the input's size.
 */
package com.selrobex.vanguard.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityWithdrawalBinding
import com.selrobex.vanguard.model.WithdrawalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ToastUtil
import unnamed.WithdrawalCollector
import unnamed.WithdrawalFlowCollector2
import unnamed.loadBankInfo
import unnamed.singleClick
import unnamed.withdraw

/**
 * 申请提现
 */
class WithdrawalActivity : BaseActivity<WithdrawalViewModel, ActivityWithdrawalBinding>() {

    override fun initView() {
        setToolbarTitle(getString(R.string.apply_for_withdrawal))
        val ss = SpannableString(getString(R.string.please_enter_the_amount_of_cash_withdrawal))
        // 14 with dip set to true means 14dp; the span covers the whole hint text.
        val ass = AbsoluteSizeSpan(14, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.edtPrice.hint = ss
    }

    override fun initData() {
        viewModel.loadBankInfo()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            WithdrawalFlowCollector2(this@WithdrawalActivity)
        }
        scope.launch {
            WithdrawalCollector(this@WithdrawalActivity).collectEvents()
        }
        scope.launch {
        }
    }

    override fun initClick() {
        /** 提交 */
        binding.btnConfirm.singleClick {
            withdrawal()
        }
    }

    private fun withdrawal() {
        val price = binding.edtPrice.text.toString()
        if (price.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_amount_of_cash_withdrawal)
            return
        }
        // Checks stop at the first failure: "" asks for an amount, "abc" (null) or "0" shows the
        // incorrect-amount toast, and "12.5" goes on to the reason check.
        val amount = price.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            ToastUtil.show(R.string.incorrect_withdrawal_amount_entered)
            return
        }
        val reason = binding.edtReason.text.toString()
        if (reason.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_reason_for_withdrawal)
            return
        }
        // The raw text is sent, not the parsed amount, so "12.50" goes out as "12.50"; linkedMapOf
        // keeps the key order.
        viewModel.withdraw(
            params = linkedMapOf(
                "withdrawPrice" to price,
                "withdrawReason" to reason
            )
        )
    }
}
