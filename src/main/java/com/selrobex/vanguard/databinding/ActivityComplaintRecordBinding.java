/*
 * Binds the complaint-record layout, a LinearLayoutCompat root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads defer to bind, which looks up rc and then refresh by
 * id through ViewFinder. Only when both are found does bind construct the binding; otherwise it
 * logs the first missing id and returns null.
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

public final class ActivityComplaintRecordBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final SmartRefreshLayout refresh;

    public ActivityComplaintRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rc,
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
    public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind casts;
        // attaching, if asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_complaint_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityComplaintRecordBinding bind(@NonNull View rootView) {
        int id;
        // The rc lookup runs before refresh, so if both are absent the message names rc.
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

            // Casting the root throws ClassCastException if the layout's top element is not a
            // LinearLayoutCompat.
            return new ActivityComplaintRecordBinding((LinearLayoutCompat) rootView, rc, refresh);
        }
        // id holds the last id tried, so a missing refresh makes the message end with the resource
        // name of R.id.refresh.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
