package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import com.selrobex.vanguard.bean.BattleDetailsBean;
import java.util.List;
import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：战斗详情记录
 */
public final class BattleRecordDetailsViewModel extends BaseViewModel {

    /**
     * Raw flow, created with the 0, 0, null, 7 argument set used by most view models here; screens
     * read it through the holder below.
     */
    public final Flow<List<BattleDetailsBean>> recordDetailState = Intrinsics.createFlow(0, 0, null, 7);
    /**
     * Holder wrapping the flow above; it must stay paired with recordDetailState so emits reach
     * collectors.
     */
    public final FlowHolder<List<BattleDetailsBean>> eventStream = new FlowHolder<>(9, recordDetailState);

}
