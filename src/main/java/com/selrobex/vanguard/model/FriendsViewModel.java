package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：朋友 vm
 */
public final class FriendsViewModel extends BaseViewModel {
}
