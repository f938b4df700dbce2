/*
 * View binding for the loading dialog layout, whose root is a single Lottie animation view held as
 * rootView.
 */
package com.selrobex.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class DialogLoadingBinding implements BindingRootHolder {
    public final LottieAnimationView rootView;

    public DialogLoadingBinding(LottieAnimationView lottieAnimationView) {
        this.rootView = lottieAnimationView;
    }

    @Override // unnamed.BindingRootHolder
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater) {
        // No parent, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // through addView when asked for, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogLoadingBinding bind(View view) {
        // A null view is reported and null is returned. Any other view is cast to
        // LottieAnimationView, so a root of another type throws ClassCastException.
        if (view != null) {
            return new DialogLoadingBinding((LottieAnimationView) view);
        }
        MissingViewLogger.report("rootView");
        return null;
    }
}
