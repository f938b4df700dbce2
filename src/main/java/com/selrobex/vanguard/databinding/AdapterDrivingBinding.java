/*
 * Wraps the adapter_driving layout: a BLConstraintLayout root with a BLImageView and four
 * AppCompatTextViews held in final fields. bind resolves the five child ids one by one and either
 * constructs the holder or, at the first null lookup, reports that id's resource name and returns
 * null. inflate creates the tree from the layout resource, attaches it only on request and returns
 * bind's result.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterDrivingBinding implements BindingRootHolder {
    public final BLConstraintLayout root;

    public final BLImageView ivPicture;

    public final AppCompatTextView tvCar;

    public final AppCompatTextView tvPlace;

    public final AppCompatTextView tvStartTime;

    public final AppCompatTextView tvTitle;

    public AdapterDrivingBinding(
        BLConstraintLayout root, 
        BLImageView ivPicture, 
        AppCompatTextView tvCar, 
        AppCompatTextView tvPlace, 
        AppCompatTextView tvStartTime, 
        AppCompatTextView tvTitle        ) {
        this.root = root;
        this.ivPicture = ivPicture;
        this.tvCar = tvCar;
        this.tvPlace = tvPlace;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterDrivingBinding bind(View rootView) {
        int viewId;
        // Because viewId is set before each lookup, a break leaves it naming the failed id; if
        // iv_picture and tv_car resolve but tv_place is null, tv_start_time and tv_title are
        // skipped and tv_place is reported.
        missingId: {
        viewId = R.id.iv_picture;
        BLImageView ivPicture = (BLImageView) ViewFinder.findChildViewById(viewId, rootView);
        if (ivPicture == null) { break missingId; }
        viewId = R.id.tv_car;
        AppCompatTextView tvCar = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvCar == null) { break missingId; }
        viewId = R.id.tv_place;
        AppCompatTextView tvPlace = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvPlace == null) { break missingId; }
        viewId = R.id.tv_start_time;
        AppCompatTextView tvStartTime = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvStartTime == null) { break missingId; }
        viewId = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (tvTitle == null) { break missingId; }
        // The root cast is unchecked; a different top-level type throws ClassCastException rather
        // than being reported.
        return new AdapterDrivingBinding((BLConstraintLayout) rootView, ivPicture, tvCar, tvPlace,
            tvStartTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AdapterDrivingBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; the explicit addView below attaches when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_driving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes no parent, so the root comes back detached.
     */
    public static AdapterDrivingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
