/*
 * Wraps the inflated dialog_voice_permissions_play layout in one object holding its FrameLayout
 * root and two image buttons found under btn_open and btn_stop. inflate builds the view tree and
 * hands it to bind. bind checks the two ids in that order and builds the binding only when both
 * are found; otherwise it logs the first missing one's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogVoicePermissionsPlayBinding implements BindingRootHolder {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView openButton;

    @NonNull
    public final AppCompatImageView stopButton;

    /**
     * Only stores the given views; bind is the path that looks them up.
     */
    public DialogVoicePermissionsPlayBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView openButton, @NonNull AppCompatImageView stopButton) {
        this.rootView = rootView;
        this.openButton = openButton;
        this.stopButton = stopButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoicePermissionsPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoicePermissionsPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // adds the view below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_permissions_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoicePermissionsPlayBinding bind(@NonNull View rootView) {
        int id;
        // A missing view records its id and breaks here, skipping the constructor call.
        missingId: {
            AppCompatImageView openButton = ViewFinder.findView(R.id.btn_open, rootView);
            if (openButton == null) {
                id = R.id.btn_open;
                break missingId;
            }

            // Reached only when btn_open exists, so btn_stop is reported only if it alone is
            // absent.
            AppCompatImageView stopButton = ViewFinder.findView(R.id.btn_stop, rootView);
            if (stopButton == null) {
                id = R.id.btn_stop;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new DialogVoicePermissionsPlayBinding((FrameLayout) rootView, openButton,
                    stopButton);
        }
        // Converts the id to its package:type/entry name for the log line.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
