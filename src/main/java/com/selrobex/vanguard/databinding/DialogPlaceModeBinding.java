/*
 * Binds the dialog_place_mode layout, keeping its root plus the cancel and confirm text views and
 * the list at id rc. bind looks up four ids in order: btn_cancel, btn_confirm, rc, tv_title. It
 * stops at the first that ViewFinder.find cannot resolve, passes that id's resource name to
 * MissingViewLogger.log and returns null. The inflate overloads build the hierarchy and defer to
 * bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogPlaceModeBinding implements BindingRootHolder {
    public final BLConstraintLayout rootView;

    public final AppCompatTextView cancelButton;

    public final AppCompatTextView confirmButton;

    public final RecyclerView recyclerView;

    /**
     * Stores references as given with no checks; bind calls it only after every lookup has
     * succeeded.
     */
    public DialogPlaceModeBinding(BLConstraintLayout rootView, AppCompatTextView cancelButton, AppCompatTextView confirmButton, RecyclerView recyclerView) {
        this.rootView = rootView;

        this.cancelButton = cancelButton;

        this.confirmButton = confirmButton;

        this.recyclerView = recyclerView;
    }

    /**
     * Each lookup returns early, so later ids are not queried once one fails. With btn_confirm and
     * rc both missing, only btn_confirm is named.
     */
    public static DialogPlaceModeBinding bind(View root) {
        int id;
        AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.find(R.id.btn_cancel, root);
        if (cancelButton == null) {
            id = R.id.btn_cancel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView confirmButton = (AppCompatTextView) ViewFinder.find(R.id.btn_confirm, root);
        if (confirmButton == null) {
            id = R.id.btn_confirm;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rc, root);
        if (recyclerView == null) {
            id = R.id.rc;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // tv_title must be present for the bind to succeed, but it is not passed to the
        // constructor, so the binding has no field for it.
        AppCompatTextView tvtitle = (AppCompatTextView) ViewFinder.find(R.id.tv_title, root);
        if (tvtitle == null) {
            id = R.id.tv_title;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The root cast throws ClassCastException when the inflated root is not a
        // BLConstraintLayout.
        return new DialogPlaceModeBinding((BLConstraintLayout) root, cancelButton, confirmButton, recyclerView);
    }

    /**
     * parent must be non-null when attach is true. With attach false, parent only supplies layout
     * params to the inflater.
     */
    public static DialogPlaceModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_place_mode, parent, false); // inflate the layout
        if (attach) {
            parent.addView(root); // add to parent being inflated into if requested
        }
        return bind(root); // bind the inflated hierarchy
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Gives a detached view that has no parent layout params.
     */
    public static DialogPlaceModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false); // delegate to the long form
    }


}
