/*
 * Holds three FlowHolders over untyped flows created with the same arguments; only the second and
 * third flows also have fields of their own.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.FlowHolder;
import unnamed.Flow;
import unnamed.Intrinsics;

/**
 * @description ：提现ViewModel
 */
public final class WithdrawalViewModel extends BaseViewModel {

    // the first flow is only reachable through its holder
    public final FlowHolder eventStream = new FlowHolder(9, Intrinsics.createFlow(0, 0, null, 7));


    /**
     * Kept as a field, unlike the first flow, so emits can go straight to it.
     */
    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


    public final Flow eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);

}
