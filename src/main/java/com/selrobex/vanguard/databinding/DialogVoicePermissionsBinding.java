/*
 * Wraps the inflated dialog_voice_permissions layout in one object holding its LinearLayout root
 * and three image buttons found under btn_all, btn_stop and btn_team. inflate creates the view
 * tree and passes it to bind. bind looks the buttons up in that order and builds the binding only
 * when all three exist; otherwise it logs the first missing id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogVoicePermissionsBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView allButton;

    @NonNull
    public final AppCompatImageView stopButton;

    @NonNull
    public final AppCompatImageView teamButton;

    /**
     * Keeps the references exactly as bind found them; no listeners or state are set here.
     */
    public DialogVoicePermissionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView allButton,
            @NonNull AppCompatImageView stopButton, @NonNull AppCompatImageView teamButton) {
        this.rootView = rootView;
        this.allButton = allButton;
        this.stopButton = stopButton;
        this.teamButton = teamButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoicePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoicePermissionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The view is added below
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoicePermissionsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup sets id and leaves this block early; the code after it only runs for a
        // missing view.
        missingId: {
            AppCompatImageView allButton = ViewFinder.findView(R.id.btn_all, rootView);
            if (allButton == null) {
                id = R.id.btn_all;
                break missingId;
            }

            AppCompatImageView stopButton = ViewFinder.findView(R.id.btn_stop, rootView);
            if (stopButton == null) {
                id = R.id.btn_stop;
                break missingId;
            }

            // Checked last, so it is reported only when btn_all and btn_stop were both found.
            AppCompatImageView teamButton = ViewFinder.findView(R.id.btn_team, rootView);
            if (teamButton == null) {
                id = R.id.btn_team;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogVoicePermissionsBinding((LinearLayout) rootView, allButton, stopButton,
                    teamButton);
        }
        // getResourceName gives the id's package:type/entry name for the log.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
