/*
 * Holds the settlement screen's channels: a detail-list flow and a price-update flow, each wrapped
 * by its own FlowHolder, and a Boolean state flow exposed through a StateStream. Nothing here
 * emits; other code writes to the flows and reads through the holders and the stream.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;
import com.selrobex.vanguard.bean.BattleDetailsBean;
import com.selrobex.vanguard.bean.GameBean;

import java.util.List;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StateStream;

/**
 * @description ：结算
 */
public final class BattleSettlementViewModel extends BaseViewModel {

    public final Flow<List<BattleDetailsBean>> detailEvent = Intrinsics.createFlow(1, 0, null, 6);
    public final FlowHolder<List<BattleDetailsBean>> eventStream = new FlowHolder<>(9, detailEvent);

    /**
     * Created from Boolean.FALSE, so it holds a non-null value from the start.
     */
    public final MutableStateFlow<Boolean> battleEvent = StateFlows.create(Boolean.FALSE);
    /**
     * Read-side view of battleEvent; writes go through battleEvent only.
     */
    public final StateStream<Boolean> stateStream = new StateStream<>(battleEvent);

    public final Flow<GameBean> updatePriceEvent = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<GameBean> eventStreamTwo = new FlowHolder<>(9, updatePriceEvent);

}
