/*
 * Binds the adapter_bind_place layout, whose root is a ConstraintLayout holding a
 * MaterialRadioButton and a title text. inflate builds the view and delegates to bind, which
 * checks cb and then tv_title. On success it stores them in b and c, with the root in a. On the
 * first missing id it reports that id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterBindPlaceBinding implements BindingRootHolder {
    @NonNull
    public final ConstraintLayout a;
    @NonNull
    public final MaterialRadioButton b;
    @NonNull
    public final AppCompatTextView c;

    public AdapterBindPlaceBinding(@NonNull ConstraintLayout a,
            @NonNull MaterialRadioButton b, @NonNull AppCompatTextView c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    @NonNull
    public static AdapterBindPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_bind_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindPlaceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Because id is set before each lookup, a missing cb is reported as cb, and tv_title
            // is then never searched.
            id = R.id.cb;
            MaterialRadioButton cb = (MaterialRadioButton) ViewFinder.findChildViewById(R.id.cb, rootView);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new AdapterBindPlaceBinding((ConstraintLayout) rootView, cb, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
