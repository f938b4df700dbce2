/*
 * Binds the consumption-records layout, whose top element is itself a SmartRefreshLayout wrapping
 * a RecyclerView. bind looks up only rc by id through ViewFinder and reuses the root as the
 * refresh view. A missing rc is logged and yields null; otherwise the binding holds the root
 * twice, under rootView and refresh.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityConsumptionRecordsBinding implements BindingRootHolder {

    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final SmartRefreshLayout refresh;

    public ActivityConsumptionRecordsBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rc,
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
    public static ActivityConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; attaching to a parent is done
        // separately and requires that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_consumption_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityConsumptionRecordsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rc;
            RecyclerView rc = (RecyclerView) ViewFinder.findView(id, rootView);
            if (rc == null) {
                break missingId;
            }

            // No lookup happens for refresh: the root is taken as the refresh layout, so rootView
            // and refresh are the same object, and id can only ever be R.id.rc when the block is
            // left early.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            // Throws ClassCastException if the layout's top element is not a SmartRefreshLayout.
            return new ActivityConsumptionRecordsBinding((SmartRefreshLayout) rootView, rc, refresh);
        }
        // Reached only when rc is absent, so the logged name is always that of R.id.rc.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
