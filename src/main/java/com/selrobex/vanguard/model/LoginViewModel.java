/*
 * Holds four untyped event flows, each created with the same arguments and wrapped by the
 * FlowHolder declared after it.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

public final class LoginViewModel extends BaseViewModel {


    public final Flow sendCodeFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStream = new FlowHolder(9, sendCodeFlow);


    public final Flow loginFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamTwo = new FlowHolder(9, loginFlow);


    /**
     * The only flow here without a descriptive name; eventStreamThree serves it.
     */
    public final Flow eventFlowThree = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamThree = new FlowHolder(9, eventFlowThree);


    /**
     * eventStreamFour serves agreementFlow, so holder numbers follow declaration order rather than
     * flow names.
     */
    public final Flow agreementFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder eventStreamFour = new FlowHolder(9, agreementFlow);


}
