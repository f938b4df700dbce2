/*
 * Holds one state flow, read through a StateStream, and six untyped event flows, each wrapped by
 * the FlowHolder that follows it. The state flow is public as _stateFlow, so writers use it
 * directly and readers use stateStream. Every event flow is created with the same arguments, so
 * they differ only in which holder serves them.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StateStream;

public final class HomeItemViewModel extends BaseViewModel {

    /**
     * Created from null, so readers of stateStream must handle null before the first write.
     */
    public final MutableStateFlow _stateFlow = StateFlows.create(null);

    /**
     * Read-side view of _stateFlow.
     */
    public final StateStream stateStream = new StateStream(_stateFlow);

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


    public final Flow eventFlowThree= Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);


    public final Flow eventFlowFour= Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFour = new FlowHolder(9, eventFlowFour);


    public final Flow eventFlowFive= Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFive = new FlowHolder(9, eventFlowFive);


    public final Flow eventFlowSix= Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamSix = new FlowHolder(9, eventFlowSix);

}
