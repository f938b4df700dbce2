package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：车企 找车 VM
 */
public final class CompanyCarViewModel extends BaseViewModel {


}
