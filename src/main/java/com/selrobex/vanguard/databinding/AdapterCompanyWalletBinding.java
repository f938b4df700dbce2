/*
 * Wraps an inflated adapter_company_wallet layout with a BLConstraintLayout root and exposes three
 * of its text views as final fields. bind resolves child ids in order, stopping at the first null
 * lookup and returning null after reporting that id; otherwise it builds the holder from the root
 * and the resolved views. inflate creates the tree from the layout resource, attaches it to parent
 * only on request, and returns bind's result, which may be null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterCompanyWalletBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final AppCompatTextView tvDesc;

    public final BLTextView tvPrice;

    public final AppCompatTextView tvTime;

    public AdapterCompanyWalletBinding(
        BLConstraintLayout root, 
        AppCompatTextView tvDesc, 
        BLTextView tvPrice, 
        AppCompatTextView tvTime        ) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterCompanyWalletBinding bind(View rootView) {
        int viewId;
        // Leaving the labelled block by break skips the constructor call; viewId keeps the id of
        // the lookup that broke out, e.g. tv_price when the two earlier ids were found but
        // tv_price was not.
        missingId: {
        viewId = R.id.iv;
        AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (iv == null) { break missingId; }
        viewId = R.id.tv_desc;
        AppCompatTextView tvDesc = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvDesc == null) { break missingId; }
        viewId = R.id.tv_price;
        BLTextView tvPrice = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPrice == null) { break missingId; }
        viewId = R.id.tv_time;
        AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTime == null) { break missingId; }
        viewId = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTitle == null) { break missingId; }
        // The root cast is unchecked, so a layout whose top element is not a BLConstraintLayout
        // throws ClassCastException here.
        return new AdapterCompanyWalletBinding((BLConstraintLayout) rootView, tvDesc, tvPrice, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterCompanyWalletBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; adding to it happens explicitly below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_company_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parentless variant; the returned root is detached.
     */
    public static AdapterCompanyWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
