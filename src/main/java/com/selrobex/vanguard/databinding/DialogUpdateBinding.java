/*
 * Wraps the inflated dialog_update layout in one object that exposes its LinearLayoutCompat root,
 * the close button, four text views and the BLTextView update button. inflate creates the view
 * tree and passes it to bind, which checks seven ids in a fixed order. It constructs the binding
 * only when all seven are found; otherwise it logs the first missing id's resource name and
 * returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.widget.FileProgressBar;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogUpdateBinding implements BindingRootHolder {

    /**
     * The layout's top-level view, returned by getRoot.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView remindText;

    /**
     * A BLTextView found under tv_update; it is a text view type, not a Button.
     */
    @NonNull
    public final BLTextView updateButton;

    @NonNull
    public final AppCompatTextView versionText;

    /**
     * Stores the references as given; bind is what guarantees each came from the same inflated
     * tree.
     */
    public DialogUpdateBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView remindText, @NonNull BLTextView updateButton,
            @NonNull AppCompatTextView versionText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.hintText = hintText;
        this.remindText = remindText;
        this.updateButton = updateButton;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the add below runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup assigns id and breaks out of this block; reaching the end of the
        // block means every lookup succeeded.
        missingId: {
            // file_progress must be present for bind to succeed, yet the constructor takes no
            // FileProgressBar, so the binding does not expose it.
            FileProgressBar fileProgress = ViewFinder.findView(R.id.file_progress, rootView);
            if (fileProgress == null) {
                id = R.id.file_progress;
                break missingId;
            }

            // Field names differ from the ids: iv_close becomes closeButton, and the tv_ ids below
            // map to the text fields.
            AppCompatImageView closeButton = ViewFinder.findView(R.id.iv_close, rootView);
            if (closeButton == null) {
                id = R.id.iv_close;
                break missingId;
            }

            AppCompatTextView contentText = ViewFinder.findView(R.id.tv_content, rootView);
            if (contentText == null) {
                id = R.id.tv_content;
                break missingId;
            }

            AppCompatTextView hintText = ViewFinder.findView(R.id.tv_hint, rootView);
            if (hintText == null) {
                id = R.id.tv_hint;
                break missingId;
            }

            AppCompatTextView remindText = ViewFinder.findView(R.id.tv_remind, rootView);
            if (remindText == null) {
                id = R.id.tv_remind;
                break missingId;
            }

            BLTextView updateButton = ViewFinder.findView(R.id.tv_update, rootView);
            if (updateButton == null) {
                id = R.id.tv_update;
                break missingId;
            }

            AppCompatTextView versionText = ViewFinder.findView(R.id.tv_version, rootView);
            if (versionText == null) {
                id = R.id.tv_version;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new DialogUpdateBinding((LinearLayoutCompat) rootView, closeButton, contentText, hintText,
                    remindText, updateButton, versionText);
        }
        // The order of checks decides which id is named: with tv_hint and tv_version both absent,
        // tv_hint is reported.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
