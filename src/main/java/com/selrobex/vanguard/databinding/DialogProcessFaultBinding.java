/*
 * Binds the dialog_process_fault layout, keeping its root, a cancel icon, a submit text view, a
 * list at id rc, a RadioGroup at id rg and three text views. bind checks eleven ids in a fixed
 * order. At the first one ViewFinder.find returns null for, it passes that id's resource name to
 * MissingViewLogger.log and returns null. The two radio buttons and two title views must exist but
 * get no fields. inflate builds the hierarchy and hands it to bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogProcessFaultBinding implements BindingRootHolder {
    public final BLConstraintLayout rootView;
    public final AppCompatImageView cancelButton;
    public final BLTextView submitButton;
    public final RecyclerView recyclerView;
    /**
     * The only kept handle to the radio controls; rb_no and rb_yes are checked in bind but have no
     * fields.
     */
    public final RadioGroup reasonGroup;
    public final AppCompatTextView descText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView reasonText;

    /**
     * Assigns references as given. bind calls it only after every lookup has succeeded, including
     * the lookups whose views are not stored.
     */
    public DialogProcessFaultBinding(
            BLConstraintLayout rootView,
            AppCompatImageView cancelButton,
            BLTextView submitButton,
            RecyclerView recyclerView,
            RadioGroup reasonGroup,
            AppCompatTextView descText,
            AppCompatTextView hintText,
            AppCompatTextView reasonText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.reasonGroup = reasonGroup;
        this.descText = descText;
        this.hintText = hintText;
        this.reasonText = reasonText;
    }

    /**
     * One missing id ends the call before any later lookup. With rb_yes and tv_hint both absent,
     * only rb_yes is reported and nothing is built.
     */
    public static DialogProcessFaultBinding bind(View root) {
        int id;
        AppCompatImageView cancelButton = (AppCompatImageView) ViewFinder.find(R.id.btn_cancel, root);
        if (cancelButton == null) {
            id = R.id.btn_cancel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        BLTextView submitButton = (BLTextView) ViewFinder.find(R.id.btn_submit, root);
        if (submitButton == null) {
            id = R.id.btn_submit;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // Looked up as MaterialRadioButton, so a view of another class at this id throws
        // ClassCastException instead of being reported as missing.
        MaterialRadioButton rbNo = (MaterialRadioButton) ViewFinder.find(R.id.rb_no, root);
        if (rbNo == null) {
            id = R.id.rb_no;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        MaterialRadioButton rbYes = (MaterialRadioButton) ViewFinder.find(R.id.rb_yes, root);
        if (rbYes == null) {
            id = R.id.rb_yes;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rc, root);
        if (recyclerView == null) {
            id = R.id.rc;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        RadioGroup reasonGroup = (RadioGroup) ViewFinder.find(R.id.rg, root);
        if (reasonGroup == null) {
            id = R.id.rg;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView descText = (AppCompatTextView) ViewFinder.find(R.id.tv_desc, root);
        if (descText == null) {
            id = R.id.tv_desc;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView hintText = (AppCompatTextView) ViewFinder.find(R.id.tv_hint, root);
        if (hintText == null) {
            id = R.id.tv_hint;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView reasonText = (AppCompatTextView) ViewFinder.find(R.id.tv_reason, root);
        if (reasonText == null) {
            id = R.id.tv_reason;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // tv_reason_title and the tv_title check below are needed for success but are not passed
        // to the constructor.
        AppCompatTextView reasonTitle = (AppCompatTextView) ViewFinder.find(R.id.tv_reason_title, root);
        if (reasonTitle == null) {
            id = R.id.tv_reason_title;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tv_title, root);
        if (title == null) {
            id = R.id.tv_title;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The root cast throws ClassCastException if the layout root is not a BLConstraintLayout.
        // The three AppCompatTextView arguments must stay in desc, hint, reason order to land in
        // the matching fields, since a swap would still compile.
        return new DialogProcessFaultBinding(
                (BLConstraintLayout) root,
                cancelButton,
                submitButton,
                recyclerView,
                reasonGroup,
                descText,
                hintText,
                reasonText
        );
    }

    /**
     * A non-null parent lets the inflater build the root's layout params. attach true calls
     * addView on parent and so requires it to be non-null.
     */
    public static DialogProcessFaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_process_fault, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives a detached view that has no parent layout params.
     */
    public static DialogProcessFaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
