/*
 * Carries BaseList<DrivingBean> pages through one flow, observed through the FlowHolder built over
 * it. Both fields declare the same element type, BaseList<DrivingBean>.
 */
package com.selrobex.vanguard.model;

import com.selrobex.mylibrary.net.response.BaseList;
import com.selrobex.vanguard.base.BaseViewModel;
import com.selrobex.vanguard.bean.DrivingBean;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：运行中的vm
 */
public final class DrivingViewModel extends BaseViewModel {

    public final Flow<BaseList<DrivingBean>> eventFlow = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<BaseList<DrivingBean>> eventStream = new FlowHolder<>(9, eventFlow);

}
