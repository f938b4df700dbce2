package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：电池详情
 */
public final class BatteryDetailsViewModel extends BaseViewModel {


}
