/*
 * Carries a BalanceBean through getBalanceFlow and a BaseList of BalanceListBean through
 * myWalletFlow, each observed through its own FlowHolder. eventStream serves the balance and
 * eventStreamTwo serves the list. Nothing here emits.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import com.selrobex.mylibrary.net.response.BaseList;
import com.selrobex.vanguard.bean.BalanceBean;
import com.selrobex.vanguard.bean.BalanceListBean;
import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：我的钱包
 */
public final class MyWalletViewModel extends BaseViewModel {

    public final Flow<BalanceBean> getBalanceFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<BalanceBean> eventStream = new FlowHolder<>(9, getBalanceFlow);


    public final Flow<BaseList<BalanceListBean>> myWalletFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<BaseList<BalanceListBean>> eventStreamTwo = new FlowHolder<>(9, myWalletFlow);


}
