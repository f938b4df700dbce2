package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;
import com.selrobex.vanguard.bean.BalanceBean;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StateStream;

/**
 * @description ：我的—ViewModel
 */
public final class MyViewModel extends BaseViewModel {

    /**
     * Starts from a BalanceBean with all default values, so the first read is non-null.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(new BalanceBean());

    /**
     * Read-side view of stateFlow.
     */
    public final StateStream stateStream = new StateStream(stateFlow);


}
