/*
 * Exposes one untyped event flow and the FlowHolder built over it; the class declares no methods
 * and emits nothing itself.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：投诉记录
 */
public final class ComplaintRecordViewModel extends BaseViewModel {

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

}
