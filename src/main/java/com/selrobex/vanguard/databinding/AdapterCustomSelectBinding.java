/*
 * Holds the adapter_custom_select layout, whose root is one BLTextView with no children to
 * resolve, so bind only null-checks and casts it, and inflate creates, optionally attaches and
 * binds it.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterCustomSelectBinding implements BindingRootHolder {
    public final BLTextView root;

    public AdapterCustomSelectBinding(BLTextView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * A null rootView is reported and yields null; a non-null view of another type throws
     * ClassCastException at the cast below.
     */
    public static AdapterCustomSelectBinding bind(View rootView) {
        if (rootView == null) {
            MissingViewLogger.logMissingView("rootView");
            return null;
        }
        BLTextView view = (BLTextView) rootView;
        return new AdapterCustomSelectBinding(view);
    }

    public static AdapterCustomSelectBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_custom_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parentless variant; the root comes back detached and without parent-derived layout params.
     */
    public static AdapterCustomSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
