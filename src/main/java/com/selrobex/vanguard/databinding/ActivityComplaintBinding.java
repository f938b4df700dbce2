/*
 * Wraps the complaint layout's views as typed final fields so callers avoid repeated id lookups.
 * Both inflate overloads end in bind, which fetches nine child views by id in a fixed order
 * through ViewFinder and builds the binding only when all nine are found. At the first view that
 * comes back null, bind reports that view's resource name through MissingViewLogger and returns
 * null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityComplaintBinding implements BindingRootHolder {

    /**
     * Top view of the layout, handed out by getRoot; bind casts whatever view it receives to
     * LinearLayoutCompat, so a layout with another top element throws ClassCastException instead
     * of yielding null.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final BLTextView btnSubmit;
    @NonNull
    public final BLEditText edtReason;
    @NonNull
    public final ShapeableImageView ivPic;
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final AppCompatTextView tvEndTime;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvPlace;
    @NonNull
    public final AppCompatTextView tvStartTime;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Only stores the references and checks nothing; bind is the path that first confirms each
     * view exists.
     */
    public ActivityComplaintBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView btnSubmit,
                                    @NonNull BLEditText edtReason, @NonNull ShapeableImageView ivPic,
                                    @NonNull RecyclerView rc, @NonNull AppCompatTextView tvEndTime,
                                    @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPlace,
                                    @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtReason = edtReason;
        this.ivPic = ivPic;
        this.rc = rc;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
        // rather than the inflated view, and bind needs the layout's own top view; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityComplaintBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still holds the id of the
        // view that was not found.
        int id;
        // A null lookup breaks out of this labeled block and skips the constructor; lookups run
        // top to bottom, so only the first missing view is reported even when several are absent.
        missingId: {
            id = R.id.btn_submit;
            BLTextView btnSubmit = (BLTextView) ViewFinder.findView(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edt_reason;
            BLEditText edtReason = (BLEditText) ViewFinder.findView(id, rootView);
            if (edtReason == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ShapeableImageView ivPic = (ShapeableImageView) ViewFinder.findView(id, rootView);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.rc;
            RecyclerView rc = (RecyclerView) ViewFinder.findView(id, rootView);
            if (rc == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            AppCompatTextView tvEndTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_place;
            AppCompatTextView tvPlace = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivityComplaintBinding((LinearLayoutCompat) rootView, btnSubmit, edtReason, ivPic, rc,
                    tvEndTime, tvName, tvPlace, tvStartTime, tvTime);
        }
        // Example: btn_submit and edt_reason are found but iv_pic is not, so id is R.id.iv_pic
        // here; getResourceName gives its package:type/entry name, which is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
