/*
 * Holds two untyped flows, homeData and modeList, each wrapped by its own FlowHolder; eventStream
 * serves homeData and eventStreamTwo serves modeList.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：首页ViewModel
 */
public final class HomeViewModel extends BaseViewModel {


    public final Flow homeData = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, homeData);

    public final Flow modeList = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, modeList);


}
