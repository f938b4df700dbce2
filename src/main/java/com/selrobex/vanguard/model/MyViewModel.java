package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;
import com.selrobex.vanguard.bean.BalanceBean;

import unnamed.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StateStream;

/**
 * @description ：我的—ViewModel
 */
public final class MyViewModel extends BaseViewModel {

    /**
     * Starts from a BalanceBean built with nulls, three 0.0 values and 511, so the first read is
     * non-null.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(new BalanceBean(null, null, null, null, null, null, 0.0, 0.0, 0.0, 511, null));

    /**
     * Read-side view of stateFlow.
     */
    public final StateStream stateStream = new StateStream(stateFlow);


}
