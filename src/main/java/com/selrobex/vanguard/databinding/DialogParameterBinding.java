/*
 * Wraps the dialog_parameter layout in a binding that keeps only its root layout. bind walks a
 * fixed chain of seventeen required child ids. At the first id that ViewFinder.find cannot
 * resolve, it passes a message naming that id to MissingViewLogger.log and returns null. When
 * every id resolves, it casts the root and wraps it. The inflate overloads create the hierarchy,
 * optionally attach it to a parent, then hand it to bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.litao.slider.NiftySlider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogParameterBinding implements BindingRootHolder {
    /**
     * Set once by the constructor and returned by getRoot. No child views are stored, so children
     * have to be looked up from this root.
     */
    public final BLConstraintLayout rootView;

    public DialogParameterBinding(BLConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Each else-if branch is reached only when every earlier id was found, so id ends up holding
     * the first missing view in this order. For example, with btn_save and tab both absent,
     * btn_save is reported and tab is never queried. The casts only narrow the find result for the
     * null test, so a view of another class under one of these ids throws ClassCastException here
     * instead of being reported.
     */
    public static DialogParameterBinding bind(View root) {
        int id;
        if ((AppCompatImageView) ViewFinder.find(R.id.btn_cancel, root) == null) {
            id = R.id.btn_cancel;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_center_add, root) == null) {
            id = R.id.btn_center_add;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_center_min, root) == null) {
            id = R.id.btn_center_min;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_max_add, root) == null) {
            id = R.id.btn_max_add;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_max_min, root) == null) {
            id = R.id.btn_max_min;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_min_add, root) == null) {
            id = R.id.btn_min_add;
        } else if ((AppCompatImageView) ViewFinder.find(R.id.btn_min_min, root) == null) {
            id = R.id.btn_min_min;
        } else if ((BLTextView) ViewFinder.find(R.id.btn_save, root) == null) {
            id = R.id.btn_save;
        } else if ((BLImageView) ViewFinder.find(R.id.iv, root) == null) {
            id = R.id.iv;
        } else if ((LinearLayoutCompat) ViewFinder.find(R.id.ll_center, root) == null) {
            id = R.id.ll_center;
        } else if ((LinearLayoutCompat) ViewFinder.find(R.id.ll_max, root) == null) {
            id = R.id.ll_max;
        } else if ((LinearLayoutCompat) ViewFinder.find(R.id.ll_min, root) == null) {
            id = R.id.ll_min;
        } else if ((NiftySlider) ViewFinder.find(R.id.sb_center, root) == null) {
            id = R.id.sb_center;
        } else if ((NiftySlider) ViewFinder.find(R.id.sb_max, root) == null) {
            id = R.id.sb_max;
        } else if ((NiftySlider) ViewFinder.find(R.id.sb_min, root) == null) {
            id = R.id.sb_min;
        } else if ((MagicIndicator) ViewFinder.find(R.id.tab, root) == null) {
            id = R.id.tab;
        } else {
            // Last id in the chain: only here, with all seventeen ids present, is a binding built.
            // The cast throws ClassCastException if root is not a BLConstraintLayout.
            if ((AppCompatTextView) ViewFinder.find(R.id.tv_title, root) != null) {
                return new DialogParameterBinding((BLConstraintLayout) root);
            }
            id = R.id.tv_title;
        }
        // Reached only through a missing id. getResourceName turns the int id into its
        // package:type/entry name so the message is readable, and the null return leaves the
        // failure to the caller.
        MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * parent may be null only when attach is false, because attach true calls parent.addView.
     * Passing parent to inflate with attachToRoot false lets the inflater build layout params for
     * the root without adding it, so addView below is the only attach.
     */
    public static DialogParameterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_parameter, parent, false); // inflate the layout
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
    public static DialogParameterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false); // delegate to the long form
    }
}
