package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：我的钱包
 */
public final class MyWalletViewModel extends BaseViewModel {

    /**
     * First of two flows, with 0, 0, null, 7 arguments.
     */
    public final Flow getBalanceFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, getBalanceFlow);


    /**
     * Second flow, paired with eventStreamTwo.
     */
    public final Flow myWalletFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, myWalletFlow);


}
