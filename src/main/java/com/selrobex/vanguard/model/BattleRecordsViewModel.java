package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import com.selrobex.vanguard.bean.BattleRecordesBean;
import java.util.List;
import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：战斗记录
 */
public final class BattleRecordsViewModel extends BaseViewModel {

    /**
     * Raw flow behind eventStream, built with the common 0, 0, null, 7 arguments.
     */
    public final Flow<List<BattleRecordesBean>> listEvent = Intrinsics.createFlow(0, 0, null, 7);
    /**
     * Public holder over listEvent; collectors subscribe here, emits go to listEvent.
     */
    public final FlowHolder<List<BattleRecordesBean>> eventStream = new FlowHolder<>(9, listEvent);

}
