/*
 * Binds the adapter_complaint_record layout: a BLConstraintLayout root and nine children, an
 * AppCompatImageView, a ShapeableImageView, a BLTextView and six AppCompatTextViews, held in final
 * fields. inflate creates the view tree, optionally adds it to parent and delegates to bind; bind
 * resolves all nine ids in a fixed order before constructing the holder. If any id does not
 * resolve, no holder is built, that id's resource name is reported, and both bind and inflate
 * return null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterComplaintRecordBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final AppCompatImageView btnCopy;

    public final ShapeableImageView ivPic;

    public final AppCompatTextView tvCode;

    public final AppCompatTextView tvContent;

    public final BLTextView tvLab;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPlace;

    public final AppCompatTextView tvReason;

    public final AppCompatTextView tvTime;

    public AdapterComplaintRecordBinding(
        BLConstraintLayout root, 
        AppCompatImageView btnCopy, 
        ShapeableImageView ivPic, 
        AppCompatTextView tvCode, 
        AppCompatTextView tvContent, 
        BLTextView tvLab, 
        AppCompatTextView tvName, 
        AppCompatTextView tvPlace, 
        AppCompatTextView tvReason, 
        AppCompatTextView tvTime        ) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.ivPic = ivPic;
        this.tvCode = tvCode;
        this.tvContent = tvContent;
        this.tvLab = tvLab;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterComplaintRecordBinding bind(View rootView) {
        int viewId;
        // Each id is written to viewId before its lookup so that the code after this block knows
        // which one failed. With btn_copy, iv_pic and tv_code present but tv_content absent, the
        // break happens at the fourth lookup, the last five ids are never looked up, and the
        // report names tv_content.
        missingId: {
        viewId = R.id.btn_copy;
        // Each cast assumes the id's view has the declared widget type; a mismatch throws
        // ClassCastException instead of reaching the missing-view path.
        AppCompatImageView btnCopy = (AppCompatImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnCopy == null) { break missingId; }
        viewId = R.id.iv_pic;
        ShapeableImageView ivPic = (ShapeableImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (ivPic == null) { break missingId; }
        viewId = R.id.tv_code;
        AppCompatTextView tvCode = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCode == null) { break missingId; }
        viewId = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvContent == null) { break missingId; }
        viewId = R.id.tv_lab;
        BLTextView tvLab = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvLab == null) { break missingId; }
        viewId = R.id.tv_name;
        AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvName == null) { break missingId; }
        viewId = R.id.tv_place;
        AppCompatTextView tvPlace = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPlace == null) { break missingId; }
        viewId = R.id.tv_reason;
        AppCompatTextView tvReason = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvReason == null) { break missingId; }
        viewId = R.id.tv_time;
        AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTime == null) { break missingId; }
        return new AdapterComplaintRecordBinding((BLConstraintLayout) rootView, btnCopy, ivPic, tvCode,
            tvContent, tvLab, tvName, tvPlace, tvReason, tvTime);
        }
        // Reached only through a break; getResources().getResourceName turns the integer id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterComplaintRecordBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the layout root itself, which bind then treats
        // as the BLConstraintLayout root.
        View root = inflater.inflate(R.layout.adapter_complaint_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Leaves the root detached and without a parent, so callers that need it in a hierarchy must
     * add it themselves.
     */
    public static AdapterComplaintRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
