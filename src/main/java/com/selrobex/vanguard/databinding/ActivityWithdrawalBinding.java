/*
 * Wraps the inflated activity_withdrawal layout and exposes its root, a confirm button, two edit
 * fields and four text views as final fields. inflate produces the view tree and passes its root
 * to bind. bind confirms that fourteen ids exist, in a fixed order, before constructing the
 * binding. If any id is absent, bind reports the first missing one by resource name and returns
 * null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityWithdrawalBinding implements BindingRootHolder {

    /**
     * The layout root, as cast in bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BLTextView btnConfirm;

    /**
     * Entry field typed as AppCompatEditText, whereas edtReason below is a BLEditText, so each
     * keeps the API of its own class.
     */
    @NonNull
    public final AppCompatEditText edtPrice;

    @NonNull
    public final BLEditText edtReason;

    @NonNull
    public final AppCompatTextView tvCard;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOpen;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Stores the given references in declaration order without validation; bind is the path that
     * guarantees none of them is null.
     */
    public ActivityWithdrawalBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLTextView btnConfirm, @NonNull AppCompatEditText edtPrice,
            @NonNull BLEditText edtReason,
            @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtPrice = edtPrice;
        this.edtReason = edtReason;
        this.tvCard = tvCard;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the inflated root is neither given parent layout parameters nor
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the id that was missing when the block
        // was left.
        int id;
        // Any failed lookup breaks straight to the reporting code below, so the constructor is
        // reached only with all fourteen views found.
        missingId: {
            id = R.id.btn_confirm;
            BLTextView btnConfirm = ViewFinder.findChildViewById(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edt_price;
            AppCompatEditText edtPrice = ViewFinder.findChildViewById(id, rootView);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.edt_reason;
            BLEditText edtReason = ViewFinder.findChildViewById(id, rootView);
            if (edtReason == null) {
                break missingId;
            }

            // The tv_ numbered ids are required for bind to succeed just like the named ones. For
            // example, a layout lacking tv_97 stops here with id set to R.id.tv_97.
            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewFinder.findChildViewById(id, rootView);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            AppCompatTextView tv2 = ViewFinder.findChildViewById(id, rootView);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_97;
            AppCompatTextView tv97 = ViewFinder.findChildViewById(id, rootView);
            if (tv97 == null) {
                break missingId;
            }

            id = R.id.tv_98;
            AppCompatTextView tv98 = ViewFinder.findChildViewById(id, rootView);
            if (tv98 == null) {
                break missingId;
            }

            id = R.id.tv_99;
            AppCompatTextView tv99 = ViewFinder.findChildViewById(id, rootView);
            if (tv99 == null) {
                break missingId;
            }

            id = R.id.tv_card;
            AppCompatTextView tvCard = ViewFinder.findChildViewById(id, rootView);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewFinder.findChildViewById(id, rootView);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewFinder.findChildViewById(id, rootView);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_star;
            AppCompatTextView tvStar = ViewFinder.findChildViewById(id, rootView);
            if (tvStar == null) {
                break missingId;
            }

            // v_line1 is fetched as a plain View, so any view class under this id passes the
            // check.
            id = R.id.v_line1;
            View vLine1 = ViewFinder.findChildViewById(id, rootView);
            if (vLine1 == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayoutCompat; any other root class
            // throws ClassCastException.
            return new ActivityWithdrawalBinding((LinearLayoutCompat) rootView, btnConfirm, edtPrice,
                    edtReason, tvCard, tvName, tvOpen, tvPrice);
        }
        // getResourceName turns the int id into a readable package:type/entry name and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        // Returns null instead of a binding when a view is missing, so callers check before use.
        return null;
    }
}
