/*
 * Wraps the inflated fragment_company_fault_car layout, whose root is a SmartRefreshLayout, in one
 * object that also holds a RecyclerView under rc. inflate builds the view tree and hands it to
 * bind. bind requires only rc to be found; the refresh layout is taken from the root itself rather
 * than looked up. A missing rc is logged by resource name and bind returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class FragmentCompanyFaultCarBinding implements BindingRootHolder {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same object as rootView, so refresh calls on either act on the root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentCompanyFaultCarBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyFaultCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyFaultCarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only gives layout params; the add below runs for
        // attachToParent true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_fault_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyFaultCarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup stores the id and breaks out, bypassing construction.
        missingId: {
            RecyclerView recyclerView = ViewFinder.findView(R.id.rc, rootView);
            if (recyclerView == null) {
                id = R.id.rc;
                break missingId;
            }

            // The root view is also the refresh layout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // The root is cast before this line, so a non-SmartRefreshLayout root throws
            // ClassCastException before the constructor runs.
            return new FragmentCompanyFaultCarBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        // getResourceName gives the package:type/entry name of the id being logged.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
