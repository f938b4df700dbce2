package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：提现成功页面
 */
public final class WithdrawalSuccessViewModel extends BaseViewModel {
}
