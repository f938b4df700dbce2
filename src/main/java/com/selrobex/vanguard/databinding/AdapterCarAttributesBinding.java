/*
 * Binds the adapter_car_attributes layout, a BLConstraintLayout root holding six progress bars
 * with their texts plus numbered icons and labels. inflate builds the view and passes it to bind.
 * bind checks twenty-five child ids in order: iv_1 to iv_6, the six progress ids, tv_1 to tv_6,
 * then the named text ids, and it stops at the first one not found. On success the root goes into
 * both a and b, the progress bars into c to h and the texts into i to o. On failure the missing
 * id's name is reported and null comes back.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterCarAttributesBinding implements BindingRootHolder {
    @NonNull
    public final BLConstraintLayout a;
    @NonNull
    public final BLConstraintLayout b;
    @NonNull
    public final LinearProgressIndicator c;
    @NonNull
    public final LinearProgressIndicator d;
    @NonNull
    public final LinearProgressIndicator e;
    @NonNull
    public final LinearProgressIndicator f;
    @NonNull
    public final LinearProgressIndicator g;
    @NonNull
    public final LinearProgressIndicator h;
    @NonNull
    public final AppCompatTextView i;
    @NonNull
    public final AppCompatTextView j;
    @NonNull
    public final AppCompatTextView k;
    /**
     * Filled from tv_hp, the only BLTextView among the texts, so that view must keep this type in
     * the layout for the cast in bind to succeed.
     */
    @NonNull
    public final BLTextView l;
    @NonNull
    public final AppCompatTextView m;
    @NonNull
    public final AppCompatTextView n;
    @NonNull
    public final AppCompatTextView o;

    /**
     * Arguments are stored in declaration order. bind passes progress_change, progress_clip,
     * progress_fire, progress_hp, progress_range and progress_speed as c to h. It passes
     * tv_change, tv_clip, tv_fire, tv_hp, tv_range, tv_speed and tv_title as i to o.
     */
    public AdapterCarAttributesBinding(@NonNull BLConstraintLayout a,
            @NonNull BLConstraintLayout b, @NonNull LinearProgressIndicator c,
            @NonNull LinearProgressIndicator d, @NonNull LinearProgressIndicator e,
            @NonNull LinearProgressIndicator f, @NonNull LinearProgressIndicator g,
            @NonNull LinearProgressIndicator h, @NonNull AppCompatTextView i,
            @NonNull AppCompatTextView j, @NonNull AppCompatTextView k,
            @NonNull BLTextView l, @NonNull AppCompatTextView m,
            @NonNull AppCompatTextView n, @NonNull AppCompatTextView o) {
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    /**
     * Shorthand with no parent: the root gets no parent-derived layout params and is never
     * attached.
     */
    @NonNull
    public static AdapterCarAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCarAttributesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // it is added only by the explicit addView when attachToParent is set.
        View root = inflater.inflate(R.layout.adapter_car_attributes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCarAttributesBinding bind(@NonNull View rootView) {
        // Cast up front, so a root of another type throws ClassCastException before any child
        // lookup runs.
        BLConstraintLayout rootView2 = (BLConstraintLayout) rootView;

        int id;
        missingId:
        {
            // Each id is written before its lookup, so the report after the block names the exact
            // view that broke the chain.
            id = R.id.iv_1;
            // iv_1 to iv_6, and later tv_1 to tv_6, are required checks just like the views handed
            // to the constructor, so removing any of them from the layout makes bind return null.
            AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_1, rootView);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_2, rootView);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            AppCompatImageView iv3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_3, rootView);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            AppCompatImageView iv4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_4, rootView);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            AppCompatImageView iv5 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_5, rootView);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_6;
            AppCompatImageView iv6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_6, rootView);
            if (iv6 == null) {
                break missingId;
            }

            // The six progress lookups run in alphabetical id order, which is also the order in
            // which they are passed to the constructor as c to h.
            id = R.id.progress_change;
            LinearProgressIndicator progressChange = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_change, rootView);
            if (progressChange == null) {
                break missingId;
            }

            id = R.id.progress_clip;
            LinearProgressIndicator progressClip = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_clip, rootView);
            if (progressClip == null) {
                break missingId;
            }

            id = R.id.progress_fire;
            LinearProgressIndicator progressFire = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_fire, rootView);
            if (progressFire == null) {
                break missingId;
            }

            id = R.id.progress_hp;
            LinearProgressIndicator progressHp = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_hp, rootView);
            if (progressHp == null) {
                break missingId;
            }

            id = R.id.progress_range;
            LinearProgressIndicator progressRange = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_range, rootView);
            if (progressRange == null) {
                break missingId;
            }

            id = R.id.progress_speed;
            LinearProgressIndicator progressSpeed = (LinearProgressIndicator) ViewFinder.findChildViewById(R.id.progress_speed, rootView);
            if (progressSpeed == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_1, rootView);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_2, rootView);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            AppCompatTextView tv3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_3, rootView);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            AppCompatTextView tv4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_4, rootView);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_5, rootView);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            AppCompatTextView tv6 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_6, rootView);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_change;
            AppCompatTextView tvChange = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_change, rootView);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_clip;
            AppCompatTextView tvClip = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_clip, rootView);
            if (tvClip == null) {
                break missingId;
            }

            id = R.id.tv_fire;
            AppCompatTextView tvFire = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_fire, rootView);
            if (tvFire == null) {
                break missingId;
            }

            // tv_hp is cast to BLTextView while its neighbours are AppCompatTextView; changing its
            // type in the layout means changing this cast and field l together.
            id = R.id.tv_hp;
            BLTextView tvHp = (BLTextView) ViewFinder.findChildViewById(R.id.tv_hp, rootView);
            if (tvHp == null) {
                break missingId;
            }

            id = R.id.tv_range;
            AppCompatTextView tvRange = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_range, rootView);
            if (tvRange == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_speed, rootView);
            if (tvSpeed == null) {
                break missingId;
            }

            // tv_title is the last check; getting past it means all twenty-five lookups returned a
            // view.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is stored as both a and b, so getRoot and b return the same layout object.
            return new AdapterCarAttributesBinding((BLConstraintLayout) rootView, rootView2,
                    progressChange, progressClip, progressFire, progressHp, progressRange,
                    progressSpeed, tvChange, tvClip, tvFire, tvHp, tvRange, tvSpeed, tvTitle);
        }
        // For example, if iv_1 to iv_6 are present but progress_change is absent, id holds
        // R.id.progress_change and getResourceName yields a name ending in ":id/progress_change".
        // No later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
