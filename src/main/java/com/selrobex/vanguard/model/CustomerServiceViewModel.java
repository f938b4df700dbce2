package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.MutableStateFlow;
import unnamed.ServiceInfo;
import unnamed.ServiceStatus;
import unnamed.StateFlows;
import unnamed.StateStream;

public final class CustomerServiceViewModel extends BaseViewModel {

    /**
     * Starts with two empty strings and ServiceStatus.UNKNOWN, so the first read is never null.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(new ServiceInfo("", "", ServiceStatus.UNKNOWN));

    /**
     * Read-side view of stateFlow; updates go through stateFlow.
     */
    public final StateStream stateStream = new StateStream(stateFlow);


}
