package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：开屏VM
 */
public final class SplashViewModel extends BaseViewModel {
}
