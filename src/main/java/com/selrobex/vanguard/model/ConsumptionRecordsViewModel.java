/*
 * Declares a single untyped event flow plus the FlowHolder over it, with no methods, so all
 * emitting and collecting happens elsewhere.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：消费记录
 */
public final class ConsumptionRecordsViewModel extends BaseViewModel {

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

}
