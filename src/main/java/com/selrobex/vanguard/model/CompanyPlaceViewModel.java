package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：车企 位置 VM
 */
public final class CompanyPlaceViewModel extends BaseViewModel {


}
