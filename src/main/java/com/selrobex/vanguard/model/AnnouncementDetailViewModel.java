package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

/**
 * @description ：公告详情ViewModel
 */
public final class AnnouncementDetailViewModel extends BaseViewModel {


}
