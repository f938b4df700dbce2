/*
 * Wraps the inflated dialog_team_up_select layout in one object holding its FrameLayout root and
 * the list under id rc. inflate builds the view tree and hands it to bind, which returns the
 * binding or, when rc is absent, logs that id's resource name and returns null.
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

public final class DialogTeamUpSelectBinding implements BindingRootHolder {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogTeamUpSelectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeamUpSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeamUpSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; adding happens below
        // on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_team_up_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeamUpSelectBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup records the id and breaks here, so construction is skipped.
        missingId: {
            RecyclerView recyclerView = ViewFinder.findView(R.id.rc, rootView);
            if (recyclerView == null) {
                id = R.id.rc;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new DialogTeamUpSelectBinding((FrameLayout) rootView, recyclerView);
        }
        // getResourceName yields the package:type/entry form of the recorded id.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
