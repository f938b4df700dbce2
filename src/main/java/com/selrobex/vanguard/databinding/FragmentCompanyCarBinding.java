/*
 * Wraps the inflated fragment_company_car layout in one object holding its ConstraintLayout root,
 * an add image button, a MagicIndicator tab strip and a ViewPager2. inflate creates the view tree
 * and passes it to bind. bind looks up btn_add, tab and vp in that order and builds the binding
 * only when all three are found; otherwise it logs the first missing id's resource name and
 * returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class FragmentCompanyCarBinding implements BindingRootHolder {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addButton;

    /**
     * Found under the id tab; the binding only holds it and does not link it to viewPager, so any
     * syncing between the two is up to the caller.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only assigns fields; bind supplies views from one inflated tree.
     */
    public FragmentCompanyCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView addButton, @NonNull MagicIndicator tabIndicator,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyCarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params; attachToParent true
        // adds the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyCarBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the id is recorded and the block is left, skipping construction.
        missingId: {
            AppCompatImageView addButton = ViewFinder.findView(R.id.btn_add, rootView);
            if (addButton == null) {
                id = R.id.btn_add;
                break missingId;
            }

            MagicIndicator tabIndicator = ViewFinder.findView(R.id.tab, rootView);
            if (tabIndicator == null) {
                id = R.id.tab;
                break missingId;
            }

            // Checked last: with tab and vp both absent, the log names tab.
            ViewPager2 viewPager = ViewFinder.findView(R.id.vp, rootView);
            if (viewPager == null) {
                id = R.id.vp;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCompanyCarBinding((ConstraintLayout) rootView, addButton,
                    tabIndicator, viewPager);
        }
        // Turns the recorded id into its package:type/entry name for the log.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
