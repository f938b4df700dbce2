/*
 * Wraps the adapter_consumption_records layout, exposing its BLConstraintLayout root and four text
 * views as final fields. bind walks the required child ids in fixed order and returns a holder
 * only when every lookup is non-null; otherwise it reports the first missing id by resource name
 * and returns null. inflate produces the view tree, attaches it to parent only when asked and
 * returns whatever bind returns.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterConsumptionRecordsBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final AppCompatTextView tvCode;

    public final AppCompatTextView tvPrice;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTitle;

    public AdapterConsumptionRecordsBinding(
        BLConstraintLayout root, 
        AppCompatTextView tvCode, 
        AppCompatTextView tvPrice, 
        AppCompatTextView tvTime, 
        AppCompatTextView tvTitle        ) {
        this.root = root;
        this.tvCode = tvCode;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterConsumptionRecordsBinding bind(View rootView) {
        int viewId;
        // The labelled block acts as an early exit: any null lookup breaks to the code after it,
        // carrying the failing id in viewId; completing all lookups returns from inside the block,
        // so the reporting code never runs on success.
        missingId: {
        viewId = R.id.iv;
        AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (iv == null) { break missingId; }
        viewId = R.id.tv_1;
        AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tv1 == null) { break missingId; }
        viewId = R.id.tv_code;
        AppCompatTextView tvCode = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCode == null) { break missingId; }
        viewId = R.id.tv_price;
        AppCompatTextView tvPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPrice == null) { break missingId; }
        viewId = R.id.tv_time;
        AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTime == null) { break missingId; }
        viewId = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTitle == null) { break missingId; }
        // rootView is cast without a check; a root of another type throws ClassCastException.
        return new AdapterConsumptionRecordsBinding((BLConstraintLayout) rootView, tvCode, tvPrice, tvTime,
            tvTitle);
        }
        // For example, a missing tv_price produces the prefix followed by a name of the form
        // package:id/tv_price.
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterConsumptionRecordsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent true needs a non-null parent
        // for the addView below.
        View root = inflater.inflate(R.layout.adapter_consumption_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as the three-argument inflate with no parent, so the root is returned detached.
     */
    public static AdapterConsumptionRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
