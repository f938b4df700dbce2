package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StateStream;

/**
 * @description ：车企下绑定车辆
 */
public final class CompanyBindCarViewModel extends BaseViewModel {


    /**
     * Initial value is null, so collectors must handle null before the first update.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(null);
    /**
     * Read-side view of stateFlow; updates go through stateFlow.
     */
    public final StateStream stateStream = new StateStream(stateFlow);
}
