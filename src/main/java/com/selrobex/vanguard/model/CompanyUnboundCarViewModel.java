/*
 * Holds five untyped flows. Four are wrapped by FlowHolders, while carIdFlow is exposed bare with
 * no holder. eventFlow is created with a first argument of 1, and the others with 0.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：车企 解绑车辆Vm
 */
public final class CompanyUnboundCarViewModel extends BaseViewModel {


    public final Flow eventFlow = Intrinsics.createFlow(1, 0, null, 6);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

    /**
     * Car ids picked for binding.
     */
    public final Flow carIdFlow = Intrinsics.createFlow(0, 0, null, 7);


    /**
     * Second event flow, separate from carIdFlow above.
     */
    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    /**
     * Wraps eventFlowTwo, not carIdFlow, even though carIdFlow is declared between eventStream and
     * this pair.
     */
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


    public final Flow eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);


    public final Flow eventFlowFour = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFour = new FlowHolder(9, eventFlowFour);


}
