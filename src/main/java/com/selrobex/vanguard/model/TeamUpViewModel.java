package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：组队界面vm
 */
public final class TeamUpViewModel extends BaseViewModel {
}
