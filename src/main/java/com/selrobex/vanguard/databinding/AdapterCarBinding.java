/*
 * Binds the adapter_car layout, whose root is a FrameLayout holding action buttons, a picture,
 * status texts and an inner BLConstraintLayout. inflate builds the view, and bind looks up twenty
 * child ids in a fixed order, stopping at the first that is not found. The nine button texts go
 * into b to j, the inner layout into k, the images into l and m, the texts into n to s and the
 * back-fault view into t, with the root in a. A missing id is reported by resource name, and null
 * is returned in place of a holder.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterCarBinding implements BindingRootHolder {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final BLTextView b;
    @NonNull
    public final BLTextView c;
    @NonNull
    public final BLTextView d;
    @NonNull
    public final BLTextView e;
    @NonNull
    public final BLTextView f;
    @NonNull
    public final BLTextView g;
    @NonNull
    public final BLTextView h;
    @NonNull
    public final BLTextView i;
    @NonNull
    public final BLTextView j;
    @NonNull
    public final BLConstraintLayout k;
    @NonNull
    public final AppCompatImageView l;
    @NonNull
    public final ShapeableImageView m;
    @NonNull
    public final AppCompatTextView n;
    /**
     * Filled from tv_online and typed BLTextView, unlike the other text fields n, p, q, r and s.
     */
    @NonNull
    public final BLTextView o;
    @NonNull
    public final AppCompatTextView p;
    @NonNull
    public final AppCompatTextView q;
    @NonNull
    public final AppCompatTextView r;
    @NonNull
    public final AppCompatTextView s;
    @NonNull
    public final BLView t;

    /**
     * Order matters: bind passes btn_attributes, btn_bind, btn_debug, btn_delete,
     * btn_delete_record, btn_process, btn_removed, btn_shelves and btn_unbind as b to j. It then
     * passes ctl, iv_more, iv_picture, tv_id, tv_online, tv_power, tv_reason, tv_status, tv_title
     * and v_back_fault as k to t.
     */
    public AdapterCarBinding(@NonNull FrameLayout a,
            @NonNull BLTextView b, @NonNull BLTextView c,
            @NonNull BLTextView d, @NonNull BLTextView e,
            @NonNull BLTextView f, @NonNull BLTextView g,
            @NonNull BLTextView h, @NonNull BLTextView i,
            @NonNull BLTextView j, @NonNull BLConstraintLayout k,
            @NonNull AppCompatImageView l, @NonNull ShapeableImageView m,
            @NonNull AppCompatTextView n, @NonNull BLTextView o,
            @NonNull AppCompatTextView p, @NonNull AppCompatTextView q,
            @NonNull AppCompatTextView r, @NonNull AppCompatTextView s,
            @NonNull BLView t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static AdapterCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; the explicit addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the lookup in progress so the code after the block can name whichever view
            // was absent.
            id = R.id.btn_attributes;
            BLTextView btnAttributes = (BLTextView) ViewFinder.findChildViewById(R.id.btn_attributes, rootView);
            if (btnAttributes == null) {
                break missingId;
            }

            id = R.id.btn_bind;
            BLTextView btnBind = (BLTextView) ViewFinder.findChildViewById(R.id.btn_bind, rootView);
            if (btnBind == null) {
                break missingId;
            }

            id = R.id.btn_debug;
            BLTextView btnDebug = (BLTextView) ViewFinder.findChildViewById(R.id.btn_debug, rootView);
            if (btnDebug == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            BLTextView btnDelete = (BLTextView) ViewFinder.findChildViewById(R.id.btn_delete, rootView);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_delete_record;
            BLTextView btnDeleteRecord = (BLTextView) ViewFinder.findChildViewById(R.id.btn_delete_record, rootView);
            if (btnDeleteRecord == null) {
                break missingId;
            }

            id = R.id.btn_process;
            BLTextView btnProcess = (BLTextView) ViewFinder.findChildViewById(R.id.btn_process, rootView);
            if (btnProcess == null) {
                break missingId;
            }

            id = R.id.btn_removed;
            BLTextView btnRemoved = (BLTextView) ViewFinder.findChildViewById(R.id.btn_removed, rootView);
            if (btnRemoved == null) {
                break missingId;
            }

            id = R.id.btn_shelves;
            BLTextView btnShelves = (BLTextView) ViewFinder.findChildViewById(R.id.btn_shelves, rootView);
            if (btnShelves == null) {
                break missingId;
            }

            id = R.id.btn_unbind;
            BLTextView btnUnbind = (BLTextView) ViewFinder.findChildViewById(R.id.btn_unbind, rootView);
            if (btnUnbind == null) {
                break missingId;
            }

            // ctl is the inner BLConstraintLayout stored in k; the layout must declare it with
            // that type or the cast throws.
            id = R.id.ctl;
            BLConstraintLayout ctl = (BLConstraintLayout) ViewFinder.findChildViewById(R.id.ctl, rootView);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_more, rootView);
            if (ivMore == null) {
                break missingId;
            }

            // iv_picture is a ShapeableImageView stored in m; the layout must declare that type or
            // the cast throws.
            id = R.id.iv_picture;
            ShapeableImageView ivPicture = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_picture, rootView);
            if (ivPicture == null) {
                break missingId;
            }

            // ll_btn is a required check like the rest; if it is absent, bind returns null even
            // when every other view exists.
            id = R.id.ll_btn;
            LinearLayoutCompat llBtn = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.ll_btn, rootView);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_id;
            AppCompatTextView tvId = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_id, rootView);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_online;
            BLTextView tvOnline = (BLTextView) ViewFinder.findChildViewById(R.id.tv_online, rootView);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_power;
            AppCompatTextView tvPower = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_power, rootView);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            AppCompatTextView tvReason = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_reason, rootView);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_status, rootView);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // v_back_fault is the last check and a BLView; once it is found, all twenty lookups
            // have succeeded.
            id = R.id.v_back_fault;
            BLView vBackFault = (BLView) ViewFinder.findChildViewById(R.id.v_back_fault, rootView);
            if (vBackFault == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, after all lookups, so a root of the wrong type
            // fails only once every child has been found.
            return new AdapterCarBinding((FrameLayout) rootView, btnAttributes, btnBind,
                    btnDebug, btnDelete, btnDeleteRecord, btnProcess, btnRemoved, btnShelves,
                    btnUnbind, ctl, ivMore, ivPicture, tvId, tvOnline, tvPower, tvReason,
                    tvStatus, tvTitle, vBackFault);
        }
        // For example, with the nine buttons present and ctl absent, id holds R.id.ctl, so the
        // message ends in ":id/ctl" and iv_more and later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
