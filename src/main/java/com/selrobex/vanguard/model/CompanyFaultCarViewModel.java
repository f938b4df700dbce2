/*
 * Holds three independent flows, each wrapped by its own FlowHolder. The list flow is created with
 * a first argument of 1, while the delete and correct flows pass 0.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：车企 故障车 VM
 */
public final class CompanyFaultCarViewModel extends BaseViewModel {

    public final Flow carsFaultList = Intrinsics.createFlow(1, 0, null, 6);
    /**
     * Holder for the first flow; keep it paired with carsFaultList.
     */
    public final FlowHolder eventStream = new FlowHolder(9, carsFaultList);


    /**
     * Its holder is eventStreamTwo, not eventStream.
     */
    public final Flow delete = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, delete);


    public final Flow correct = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, correct);

}
