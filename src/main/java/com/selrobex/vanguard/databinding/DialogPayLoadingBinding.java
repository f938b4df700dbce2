/*
 * Binding for the dialog_pay_loading layout that keeps just its LinearLayoutCompat root. bind
 * requires the lottie and tv_title ids, checked in that order. The first one ViewFinder.find
 * returns null for is named to MissingViewLogger.log and bind returns null; otherwise the root is
 * cast and wrapped. inflate creates the view, optionally adds it to parent, then binds it.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogPayLoadingBinding implements BindingRootHolder {
    public final LinearLayoutCompat rootView;

    public DialogPayLoadingBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    /**
     * If lottie is missing, tv_title is never looked up, so at most one id is reported per call.
     */
    public static DialogPayLoadingBinding bind(View root) {
        int id;
        if ((LottieAnimationView) ViewFinder.find(R.id.lottie, root) == null) {
            id = R.id.lottie;
        } else {
            if ((AppCompatTextView) ViewFinder.find(R.id.tv_title, root) != null) {
                // Throws ClassCastException when the root is not a LinearLayoutCompat, even though
                // both children were found.
                return new DialogPayLoadingBinding((LinearLayoutCompat) root);
            }
            id = R.id.tv_title;
        }
        MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * attach true with a null parent fails at parent.addView. With attach false, parent only
     * supplies layout params to the inflater.
     */
    public static DialogPayLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_pay_loading, parent, false); // inflate the layout
        if (attach) {
            parent.addView(root); // add to parent being inflated into if requested
        }
        return bind(root); // bind the inflated hierarchy
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogPayLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false); // delegate to the long form
    }
}
