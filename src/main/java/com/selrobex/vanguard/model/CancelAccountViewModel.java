/*
 * Exposes one untyped event flow and a FlowHolder built over it, and republishes the base class's
 * $stable value as its own public constant.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：注销账号
 */
public final class CancelAccountViewModel extends BaseViewModel {

    public static final int $stable = BaseViewModel.$stable;

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

}
