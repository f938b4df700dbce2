package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.FqaState;
import unnamed.StateFlows;
import unnamed.StateStream;

public final class CustomerServiceViewModel extends BaseViewModel {

    /**
     * Starts with two empty strings and an empty FAQ list, so the first read is never null.
     */
    public final MutableStateFlow stateFlow = StateFlows.create(new FqaState("", "", java.util.Collections.emptyList()));

    /**
     * Read-side view of stateFlow; updates go through stateFlow.
     */
    public final StateStream stateStream = new StateStream(stateFlow);


}
