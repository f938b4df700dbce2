/*
 * Exposes one untyped event flow with a FlowHolder over it, and republishes BaseViewModel.$stable
 * as its own public constant.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：意见反馈
 */
public final class FeedbackViewModel extends BaseViewModel {
    public static final int $stable = BaseViewModel.$stable;

    public final Flow eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, eventFlow);

}
