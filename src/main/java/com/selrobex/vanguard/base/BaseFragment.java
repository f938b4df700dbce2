/*
 * Base for view-binding fragments in the app; it limits the binding type to BindingRootHolder
 * implementations and adds nothing else.
 */
package com.selrobex.vanguard.base;

import com.selrobex.mylibrary.base.BaseAppViewModel;
import com.selrobex.mylibrary.base.BaseBindingFragment;

import unnamed.BindingRootHolder;

public abstract class BaseFragment<VM extends BaseAppViewModel, VB extends BindingRootHolder> extends BaseBindingFragment<VM, VB> {
    public static final int $stable = 8;
}
