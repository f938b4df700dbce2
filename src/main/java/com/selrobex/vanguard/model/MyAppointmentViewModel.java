/*
 * Declares seven untyped event flows, eventFlow through eventFlowSeven, all created with the same
 * arguments and each wrapped by the FlowHolder with the matching suffix. The class has no methods,
 * so the code that emits into each channel decides what that channel carries.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：我的预约 页面Vm
 */
public final class MyAppointmentViewModel extends BaseViewModel {

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);


    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


    public final Flow eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);


    public final Flow eventFlowFour = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFour = new FlowHolder(9, eventFlowFour);


    public final Flow eventFlowFive = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFive = new FlowHolder(9, eventFlowFive);


    public final Flow eventFlowSix = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamSix = new FlowHolder(9, eventFlowSix);


    /**
     * eventStreamSeven wraps only eventFlowSeven; no holder here is shared between flows.
     */
    public final Flow eventFlowSeven = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamSeven = new FlowHolder(9, eventFlowSeven);

}
