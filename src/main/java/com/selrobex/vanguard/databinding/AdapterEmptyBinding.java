/*
 * Wraps the adapter_empty layout, whose root is a LinearLayoutCompat with no child ids to resolve,
 * so bind only checks for null and casts, and inflate creates, optionally attaches and binds the
 * root.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterEmptyBinding implements BindingRootHolder {
    public final LinearLayoutCompat root;

    public AdapterEmptyBinding(LinearLayoutCompat root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * A null rootView is reported with the text rootView and gives null; any non-null view that is
     * not a LinearLayoutCompat throws ClassCastException at the cast.
     */
    public static AdapterEmptyBinding bind(View rootView) {
        if (rootView == null) {
            MissingViewLogger.logMissingView("rootView");
            return null;
        }
        LinearLayoutCompat view = (LinearLayoutCompat) rootView;
        return new AdapterEmptyBinding(view);
    }

    public static AdapterEmptyBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
