/*
 * Binds the driving layout: a LinearLayoutCompat root with a RecyclerView and a SmartRefreshLayout
 * found by id. Both inflate overloads inflate the layout detached and pass it to bind. bind checks
 * rc and then refresh through ViewFinder and returns null after logging the first missing one;
 * otherwise it returns a binding holding the three views.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityDrivingBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final SmartRefreshLayout refresh;

    public ActivityDrivingBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rc,
                                  @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.rc = rc;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates detached so bind receives the layout root itself; a true attachToParent then
        // adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_driving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityDrivingBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips construction; because rc is tried first, it is the one
        // named when both views are absent.
        missingId: {
            id = R.id.rc;
            RecyclerView rc = (RecyclerView) ViewFinder.findView(id, rootView);
            if (rc == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findView(id, rootView);
            if (refresh == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout does not start with a
            // LinearLayoutCompat.
            return new ActivityDrivingBinding((LinearLayoutCompat) rootView, rc, refresh);
        }
        // Example: rc is found but refresh is not, so id is R.id.refresh and its resource name
        // ends the logged message.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
