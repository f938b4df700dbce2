/*
 * Binds the dialog_select_battle_time layout, keeping its root, a cancel icon, a confirm text
 * view, a list at id rc and three text views. bind checks seven ids in order: btn_cancel,
 * btn_confirm, rc, tv_price, tv_time, tv_time_hint, tv_title. On the first one ViewFinder.find
 * returns null for, it passes that id's resource name to MissingViewLogger.log and returns null.
 * Only after all seven resolve is the root cast and wrapped; tv_title is checked but not kept.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogSelectBattleTimeBinding implements BindingRootHolder {
    public final BLConstraintLayout rootView;
    public final AppCompatImageView cancelButton;
    public final BLTextView confirmButton;
    public final RecyclerView recyclerView;
    /**
     * Three AppCompatTextView fields filled from tv_price, tv_time and tv_time_hint respectively.
     */
    public final AppCompatTextView priceText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView timeHintText;

    /**
     * The last three parameters share one type, so their price, time, time-hint order must match
     * what bind passes.
     */
    public DialogSelectBattleTimeBinding(
            BLConstraintLayout rootView,
            AppCompatImageView cancelButton,
            BLTextView confirmButton,
            RecyclerView recyclerView,
            AppCompatTextView priceText,
            AppCompatTextView timeText,
            AppCompatTextView timeHintText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.timeText = timeText;
        this.timeHintText = timeHintText;
    }

    /**
     * Each early return skips every later lookup. If tv_time alone is missing, the first four
     * views are found and dropped, and null is returned.
     */
    public static DialogSelectBattleTimeBinding bind(View root) {
        int id;
        AppCompatImageView cancelButton = (AppCompatImageView) ViewFinder.find(R.id.btn_cancel, root);
        if (cancelButton == null) {
            id = R.id.btn_cancel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // confirmButton is a BLTextView while cancelButton is an AppCompatImageView. A layout that
        // changes either view's class throws ClassCastException at these casts instead of taking
        // the missing-view path.
        BLTextView confirmButton = (BLTextView) ViewFinder.find(R.id.btn_confirm, root);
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

        AppCompatTextView priceText = (AppCompatTextView) ViewFinder.find(R.id.tv_price, root);
        if (priceText == null) {
            id = R.id.tv_price;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView timeText = (AppCompatTextView) ViewFinder.find(R.id.tv_time, root);
        if (timeText == null) {
            id = R.id.tv_time;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView timeHintText = (AppCompatTextView) ViewFinder.find(R.id.tv_time_hint, root);
        if (timeHintText == null) {
            id = R.id.tv_time_hint;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // tv_title is the final gate: it must be present but is not passed to the constructor.
        AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tv_title, root);
        if (title == null) {
            id = R.id.tv_title;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The root cast throws ClassCastException if the root is not a BLConstraintLayout.
        return new DialogSelectBattleTimeBinding(
                (BLConstraintLayout) root,
                cancelButton,
                confirmButton,
                recyclerView,
                priceText,
                timeText,
                timeHintText
        );
    }

    /**
     * A non-null parent supplies layout params without attaching. attach true adds the view
     * through parent.addView and so requires parent to be non-null.
     */
    public static DialogSelectBattleTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_select_battle_time, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives a detached view that has no parent layout params.
     */
    public static DialogSelectBattleTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same root object given to the constructor, typed as a plain View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
