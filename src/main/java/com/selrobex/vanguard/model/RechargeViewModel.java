/*
 * Carries four kinds of recharge events, each through its own flow and FlowHolder: an amount
 * event, a package event, and two separate RechargeEvent flows. All four flows are created with
 * the same arguments.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.RechargeAmountEvent;
import unnamed.RechargeEvent;
import unnamed.RechargePackageEvent;
import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：充值
 */
public final class RechargeViewModel extends BaseViewModel {


    public final Flow<RechargeAmountEvent> eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<RechargeAmountEvent> eventStream = new FlowHolder<>(9, eventFlow);


    public final Flow<RechargePackageEvent> eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<RechargePackageEvent> eventStreamTwo = new FlowHolder<>(9, eventFlowTwo);


    public final Flow<RechargeEvent> eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<RechargeEvent> eventStreamThree = new FlowHolder<>(9, eventFlowThree);


    /**
     * Shares the RechargeEvent type with eventFlowThree but is a separate flow, so the two are
     * told apart only by which holder a collector uses.
     */
    public final Flow<RechargeEvent> eventFlowFour = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<RechargeEvent> eventStreamFour = new FlowHolder<>(9, eventFlowFour);


}
