/*
 * Declares three untyped event flows created with the same arguments, each paired with the
 * FlowHolder right after it, so eventFlowTwo goes with eventStreamTwo and eventFlowThree with
 * eventStreamThree. Nothing here emits or collects.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：车企 我的车 VM
 */
public final class CompanyMyViewModel extends BaseViewModel {

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


    public final Flow eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);

}
