/*
 * Carries String values through appealEvent, which callers observe through the FlowHolder wrapping
 * it; nothing in this class emits.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

import unnamed.Flow;
import unnamed.FlowHolder;
import unnamed.Intrinsics;

public final class ComplaintViewModel extends BaseViewModel {

    public final Flow<String> appealEvent = Intrinsics.createFlow(0, 0, null, 7);
    public final FlowHolder<String> eventStream = new FlowHolder<>(9, appealEvent);

}
