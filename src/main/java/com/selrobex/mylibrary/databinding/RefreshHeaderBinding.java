/*
 * View binding for the refresh header layout: a FrameLayout root that has to contain a Lottie view
 * with id lottie, checked in bind before the binding is made.
 */
package com.selrobex.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class RefreshHeaderBinding implements BindingRootHolder {
    public final FrameLayout rootView;

    public RefreshHeaderBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // unnamed.BindingRootHolder
    public final View getRoot() {
        return this.rootView;
    }

    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the view is added afterwards with addView, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.refresh_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RefreshHeaderBinding bind(View view) {
        // The Lottie child is only checked for presence and is not kept in a field; the root view
        // itself is cast to FrameLayout.
        if (((LottieAnimationView) ViewFinder.find(R.id.lottie, view)) != null) {
            return new RefreshHeaderBinding((FrameLayout) view);
        }
        // When the child is missing, the id's resource name is looked up for the report and null
        // is returned; view must be non-null, since getResources is called on it.
        String resourceName = view.getResources().getResourceName(R.id.lottie);
        MissingViewLogger.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
