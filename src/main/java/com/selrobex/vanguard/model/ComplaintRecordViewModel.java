package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import com.selrobex.vanguard.bean.ComplaintListBean;
import java.util.List;
import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

/**
 * @description ：投诉记录
 */
public final class ComplaintRecordViewModel extends BaseViewModel {

    /**
     * Raw flow behind eventStream, with the common 0, 0, null, 7 arguments.
     */
    public final Flow<List<ComplaintListBean>> listEvent = Intrinsics.createFlow(0, 0, null, 7);
    /**
     * Holder screens collect from; emits go through listEvent.
     */
    public final FlowHolder<List<ComplaintListBean>> eventStream = new FlowHolder<>(9, listEvent);

}
