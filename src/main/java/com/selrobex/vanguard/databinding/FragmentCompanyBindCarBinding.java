/*
 * Wraps the inflated fragment_company_bind_car layout in one object holding its LinearLayoutCompat
 * root, a RecyclerView under rc and a ViewPager2 under vp. inflate creates the view tree and hands
 * it to bind. bind looks up rc, then vp, and builds the binding only when both exist; otherwise it
 * logs the first missing id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class FragmentCompanyBindCarBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given views without touching them; adapters must be attached by the caller.
     */
    public FragmentCompanyBindCarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyBindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyBindCarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; the add below is the only
        // attach step and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_bind_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyBindCarBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup sets id and breaks out; falling out of this block means a view is
        // missing.
        missingId: {
            RecyclerView recyclerView = ViewFinder.findView(R.id.rc, rootView);
            if (recyclerView == null) {
                id = R.id.rc;
                break missingId;
            }

            // If both rc and vp are absent, only rc is reported, because it is checked first.
            ViewPager2 viewPager = ViewFinder.findView(R.id.vp, rootView);
            if (viewPager == null) {
                id = R.id.vp;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new FragmentCompanyBindCarBinding((LinearLayoutCompat) rootView, recyclerView,
                    viewPager);
        }
        // getResourceName produces the package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
