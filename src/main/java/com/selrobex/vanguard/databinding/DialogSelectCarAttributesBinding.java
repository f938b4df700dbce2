/*
 * Wraps the inflated dialog_select_car_attributes layout in one object that holds its FrameLayout
 * root and the list found under id rc. Both inflate overloads end in bind, which either builds the
 * binding or logs the missing view's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogSelectCarAttributesBinding implements BindingRootHolder {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogSelectCarAttributesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectCarAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectCarAttributesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added on
        // the next line only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_car_attributes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectCarAttributesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup sets id and breaks out of this block, skipping construction and falling
        // through to the logging below.
        missingId: {
            RecyclerView recyclerView = ViewFinder.findView(R.id.rc, rootView);
            if (recyclerView == null) {
                id = R.id.rc;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new DialogSelectCarAttributesBinding((FrameLayout) rootView, recyclerView);
        }
        // getResourceName turns the int id into its package:type/entry name so the log names the
        // view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
