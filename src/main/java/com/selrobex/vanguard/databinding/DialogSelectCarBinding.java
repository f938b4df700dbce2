/*
 * Wraps the inflated dialog_select_car layout in a binding that keeps only its BLConstraintLayout
 * root. bind still requires three children, the cancel button, the list and the title, to be
 * present. If any is absent, it logs the first missing id and returns null instead of a binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogSelectCarBinding implements BindingRootHolder {

    @NonNull
    public final BLConstraintLayout rootView;

    /**
     * Only the root is stored, so callers reach the child views through it.
     */
    public DialogSelectCarBinding(@NonNull BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectCarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so when several views are absent only the first is
        // reported: with rc and tv_title both missing, the log names rc.
        missingId: {
            AppCompatImageView btnCancel = ViewFinder.findView(R.id.btn_cancel, rootView);
            if (btnCancel == null) {
                id = R.id.btn_cancel;
                break missingId;
            }

            RecyclerView recyclerView = ViewFinder.findView(R.id.rc, rootView);
            if (recyclerView == null) {
                id = R.id.rc;
                break missingId;
            }

            AppCompatTextView tvTitle = ViewFinder.findView(R.id.tv_title, rootView);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // The three lookups only gate this line; the cast throws ClassCastException if the
            // root is not a BLConstraintLayout.
            return new DialogSelectCarBinding((BLConstraintLayout) rootView);
        }
        // Resolves the recorded id to its package:type/entry name for the log message.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
