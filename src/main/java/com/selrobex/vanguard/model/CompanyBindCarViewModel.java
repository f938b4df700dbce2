/*
 * Pairs a state flow, read through a StateStream, with a shared flow of BindCarObserver results.
 * The shared flow keeps no replay and no extra buffer, so a result emitted while no collector is
 * subscribed is lost.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.BindCarObserver;
import unnamed.StateFlows;
import unnamed.StateStream;

/**
 * @description ：车企下绑定车辆
 */
public final class CompanyBindCarViewModel extends BaseViewModel {


    /**
     * Created from null, so readers must handle a null value before the first write.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(null);
    public final StateStream stateStream = new StateStream(stateFlow);

    /** Outcome of binding a car, for the company cars tab. */
    public final MutableSharedFlow<BindCarObserver> bindCarEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
