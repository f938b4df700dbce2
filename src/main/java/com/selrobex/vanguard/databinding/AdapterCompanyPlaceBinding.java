/*
 * Wraps one inflated adapter_company_place layout, a BLConstraintLayout root holding nine required
 * child views, so an adapter can reach them through final fields instead of repeated lookups.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by id in a fixed order and either constructs the
 * holder or reports the first id it could not resolve and returns null. Callers must therefore
 * handle a null result from both bind and inflate.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterCompanyPlaceBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final BLTextView btnBusiness;

    public final BLTextView btnEdit;

    public final ShapeableImageView ivPicture;

    public final RecyclerView rcLab;

    public final AppCompatTextView tvCarBind;

    public final AppCompatTextView tvCarStatus;

    public final AppCompatTextView tvQueue;

    public final BLTextView tvStatus;

    public final AppCompatTextView tvTitle;

    public AdapterCompanyPlaceBinding(
        BLConstraintLayout root, 
        BLTextView btnBusiness, 
        BLTextView btnEdit, 
        ShapeableImageView ivPicture, 
        RecyclerView rcLab, 
        AppCompatTextView tvCarBind, 
        AppCompatTextView tvCarStatus, 
        AppCompatTextView tvQueue, 
        BLTextView tvStatus, 
        AppCompatTextView tvTitle        ) {
        this.root = root;
        this.btnBusiness = btnBusiness;
        this.btnEdit = btnEdit;
        this.ivPicture = ivPicture;
        this.rcLab = rcLab;
        this.tvCarBind = tvCarBind;
        this.tvCarStatus = tvCarStatus;
        this.tvQueue = tvQueue;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Every lookup follows the same pattern: viewId is set before the lookup, so when a null
     * result breaks out of the missingId block, viewId still names the id that failed. For
     * example, if btn_business and btn_edit resolve but iv_picture does not, lookups stop there,
     * the remaining six ids are never looked up, and the message names iv_picture.
     */
    public static AdapterCompanyPlaceBinding bind(View rootView) {
        int viewId;
        missingId: {
        viewId = R.id.btn_business;
        BLTextView btnBusiness = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnBusiness == null) { break missingId; }
        viewId = R.id.btn_edit;
        BLTextView btnEdit = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnEdit == null) { break missingId; }
        viewId = R.id.iv_picture;
        ShapeableImageView ivPicture = (ShapeableImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (ivPicture == null) { break missingId; }
        viewId = R.id.rc_lab;
        RecyclerView rcLab = (RecyclerView) ViewFinder.findChildViewById(viewId, rootView);
        if (rcLab == null) { break missingId; }
        viewId = R.id.tv_car_bind;
        AppCompatTextView tvCarBind = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCarBind == null) { break missingId; }
        viewId = R.id.tv_car_status;
        AppCompatTextView tvCarStatus = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCarStatus == null) { break missingId; }
        viewId = R.id.tv_queue;
        AppCompatTextView tvQueue = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvQueue == null) { break missingId; }
        viewId = R.id.tv_status;
        BLTextView tvStatus = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvStatus == null) { break missingId; }
        viewId = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTitle == null) { break missingId; }
        // The unchecked cast assumes the layout's top element is a BLConstraintLayout; any other
        // root type throws ClassCastException here rather than returning null.
        return new AdapterCompanyPlaceBinding((BLConstraintLayout) rootView, btnBusiness, btnEdit, ivPicture,
            rcLab, tvCarBind, tvCarStatus, tvQueue, tvStatus, tvTitle);
        }
        // getResourceName yields the full name, such as package:id/tv_queue, so the message
        // identifies the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterCompanyPlaceBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for the root's
        // layout params without adding it; the explicit addView below attaches only when asked,
        // and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_company_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is left detached.
     */
    public static AdapterCompanyPlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
