/*
 * Binds the adapter_bottom_select layout, which is a single BLTextView with no looked-up children,
 * so bind needs no id lookups: it casts the root and stores it in a, which getRoot also returns.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterBottomSelectBinding implements BindingRootHolder {
    @NonNull
    public final BLTextView a;

    public AdapterBottomSelectBinding(@NonNull BLTextView a) {
        this.a = a;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    @NonNull
    public static AdapterBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bottom_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBottomSelectBinding bind(@NonNull View rootView) {
        // A null root is reported by the literal name "rootView" and yields null instead of a
        // holder; a non-null root that is not a BLTextView fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            MissingViewLogger.report("rootView");
            return null;
        }
        return new AdapterBottomSelectBinding((BLTextView) rootView);
    }
}
