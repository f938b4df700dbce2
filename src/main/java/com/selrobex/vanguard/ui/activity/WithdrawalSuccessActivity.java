/*
 * Shows a withdrawal-success screen: initView sets the toolbar title from the apply_for_withdrawal
 * string, and btnHome only finishes this activity.
 */
package com.selrobex.vanguard.ui.activity;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.databinding.ActivityWithdrawalSuccessBinding;
import com.selrobex.vanguard.model.WithdrawalSuccessViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ViewClickBinder;

public final class WithdrawalSuccessActivity extends BaseActivity<WithdrawalSuccessViewModel, ActivityWithdrawalSuccessBinding> {
	public static final int $stable = 8;

	private static final Unit finishFromClickBody(WithdrawalSuccessActivity activity) {
		activity.finish();
		return Unit.INSTANCE;
	}

	public static Unit finishFromClick(WithdrawalSuccessActivity activity) {
		return finishFromClickBody(activity);
	}

	@Override
	public void initClick() {
		// The handler only calls finish, so nothing is sent back to the screen that started this
		// one.
		ViewClickBinder.bind(((ActivityWithdrawalSuccessBinding) getBinding()).btnHome, () -> finishFromClick(this));
	}

	@Override
	public void initData() {
	}

	@Override
	public void initObservers(CoroutineScope scope) {
		// Only checks the scope for null; no observers are registered.
		scope.getClass();
	}

	@Override
	public void initView() {
		setToolbarTitle(getString(R.string.apply_for_withdrawal));
	}
}
