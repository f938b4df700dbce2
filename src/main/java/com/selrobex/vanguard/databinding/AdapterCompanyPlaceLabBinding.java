/*
 * Holds the adapter_company_place_lab layout, whose root is a single BLTextView; bind has no
 * children to resolve, so it only null-checks and casts the root, and inflate inflates the layout,
 * optionally attaches it and calls bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterCompanyPlaceLabBinding implements BindingRootHolder {
    public final BLTextView root;

    public final BLTextView label;

    public AdapterCompanyPlaceLabBinding(BLTextView root, BLTextView label        ) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AdapterCompanyPlaceLabBinding bind(View rootView) {
        if (rootView == null) {
            MissingViewLogger.logMissingView("rootView");
            return null;
        }
        BLTextView view = (BLTextView) rootView;
        // root and label are the same view, so text set through label changes the root; a non-null
        // rootView of another type throws ClassCastException at the cast above.
        return new AdapterCompanyPlaceLabBinding(view, view);
    }

    public static AdapterCompanyPlaceLabBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_company_place_lab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterCompanyPlaceLabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
