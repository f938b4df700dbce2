/*
 * Binds the adapter_crawl_records layout, a BLConstraintLayout root with twelve required children:
 * three BLTextViews, three image views of different types and six AppCompatTextViews, each kept in
 * a final field. bind looks up the twelve ids in declaration order, builds the holder only if
 * every lookup is non-null, and otherwise passes a message naming the first missing id to
 * MissingViewLogger and returns null. inflate creates the tree from the layout resource, adds it
 * to parent only if attachToParent is true, and hands it to bind, so its result can also be null.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterCrawlRecordsBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final BLTextView btnAppeal;

    public final AppCompatImageView btnCopy;

    public final BLTextView btnLook;

    public final ShapeableImageView ivPic;

    public final BLImageView ivStatus;

    public final AppCompatTextView tvCar;

    public final AppCompatTextView tvCode;

    public final AppCompatTextView tvEndTime;

    public final BLTextView tvMode;

    public final AppCompatTextView tvPay;

    public final AppCompatTextView tvPlace;

    public final AppCompatTextView tvStartTime;

    /**
     * Arguments are stored as given with no null check; bind only calls this after every lookup
     * has returned non-null, but direct callers must supply non-null views themselves.
     */
    public AdapterCrawlRecordsBinding(
        BLConstraintLayout root, 
        BLTextView btnAppeal, 
        AppCompatImageView btnCopy, 
        BLTextView btnLook, 
        ShapeableImageView ivPic, 
        BLImageView ivStatus, 
        AppCompatTextView tvCar, 
        AppCompatTextView tvCode, 
        AppCompatTextView tvEndTime, 
        BLTextView tvMode, 
        AppCompatTextView tvPay, 
        AppCompatTextView tvPlace, 
        AppCompatTextView tvStartTime        ) {
        this.root = root;
        this.btnAppeal = btnAppeal;
        this.btnCopy = btnCopy;
        this.btnLook = btnLook;
        this.ivPic = ivPic;
        this.ivStatus = ivStatus;
        this.tvCar = tvCar;
        this.tvCode = tvCode;
        this.tvEndTime = tvEndTime;
        this.tvMode = tvMode;
        this.tvPay = tvPay;
        this.tvPlace = tvPlace;
        this.tvStartTime = tvStartTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterCrawlRecordsBinding bind(View rootView) {
        int viewId;
        // viewId is assigned before every lookup, so after a break it holds the id that failed.
        // For example, if btn_appeal, btn_copy and btn_look resolve but iv_pic does not, the
        // fourth lookup breaks out, the eight later ids are skipped, and the message reports
        // iv_pic.
        missingId: {
        viewId = R.id.btn_appeal;
        BLTextView btnAppeal = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnAppeal == null) { break missingId; }
        viewId = R.id.btn_copy;
        AppCompatImageView btnCopy = (AppCompatImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnCopy == null) { break missingId; }
        viewId = R.id.btn_look;
        BLTextView btnLook = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (btnLook == null) { break missingId; }
        viewId = R.id.iv_pic;
        ShapeableImageView ivPic = (ShapeableImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (ivPic == null) { break missingId; }
        viewId = R.id.iv_status;
        BLImageView ivStatus = (BLImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (ivStatus == null) { break missingId; }
        viewId = R.id.tv_car;
        AppCompatTextView tvCar = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCar == null) { break missingId; }
        viewId = R.id.tv_code;
        AppCompatTextView tvCode = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCode == null) { break missingId; }
        viewId = R.id.tv_end_time;
        AppCompatTextView tvEndTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvEndTime == null) { break missingId; }
        viewId = R.id.tv_mode;
        BLTextView tvMode = (BLTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvMode == null) { break missingId; }
        viewId = R.id.tv_pay;
        AppCompatTextView tvPay = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPay == null) { break missingId; }
        viewId = R.id.tv_place;
        AppCompatTextView tvPlace = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPlace == null) { break missingId; }
        viewId = R.id.tv_start_time;
        AppCompatTextView tvStartTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvStartTime == null) { break missingId; }
        // Reaching this return means all twelve lookups succeeded; the root cast assumes the
        // layout's top element is a BLConstraintLayout and throws ClassCastException otherwise.
        return new AdapterCrawlRecordsBinding((BLConstraintLayout) rootView, btnAppeal, btnCopy, btnLook,
            ivPic, ivStatus, tvCar, tvCode, tvEndTime, tvMode, tvPay, tvPlace, tvStartTime);
        }
        // getResourceName turns the failing integer id into a full name such as package:id/iv_pic,
        // which the message appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterCrawlRecordsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself; parent, when given, only
        // supplies its layout params, and the addView below attaches it explicitly, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.adapter_crawl_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates without a parent, so the root is detached and has no parent-derived layout params.
     */
    public static AdapterCrawlRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
