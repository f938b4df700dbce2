/*
 * Holds two untyped event flows, each paired with the FlowHolder that follows it.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：车企 位置 item VM
 */
public final class CompanyPlaceItemViewModel extends BaseViewModel {

    /**
     * Created with a first argument of 1 and a last of 6, unlike eventFlowTwo, which passes 0 and
     * 7.
     */
    public final Flow eventFlow = Intrinsics.createFlow(1, 0, null, 6);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


}
