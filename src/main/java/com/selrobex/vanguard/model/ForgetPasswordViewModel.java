/*
 * Holds two independent untyped event flows, each created with the same arguments and wrapped by
 * the FlowHolder declared after it; nothing here emits or collects.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

public final class ForgetPasswordViewModel extends BaseViewModel {

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);


    public final Flow eventFlowTwo = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, eventFlowTwo);


}
