/*
 * Wraps the inflated fragment_company_place layout in one object holding its ConstraintLayout
 * root, an add image button, a MagicIndicator tab strip and a ViewPager2. inflate creates the view
 * tree and hands it to bind. bind looks up btn_add, tab and vp in that order and builds the
 * binding only when all are present; otherwise it logs the first missing id's resource name and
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

public final class FragmentCompanyPlaceBinding implements BindingRootHolder {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addButton;

    /**
     * Found under the id tab; the binding only holds it and does not link it to viewPager, so the
     * caller must connect the two.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only assigns fields; bind is where the views come from.
     */
    public FragmentCompanyPlaceBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentCompanyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyPlaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; the add below runs only
        // for attachToParent true and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyPlaceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup records the id and breaks out, so the code after the block handles only
        // the missing-view case.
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

            // Checked last: with btn_add and vp both absent, btn_add is reported.
            ViewPager2 viewPager = ViewFinder.findView(R.id.vp, rootView);
            if (viewPager == null) {
                id = R.id.vp;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCompanyPlaceBinding((ConstraintLayout) rootView, addButton,
                    tabIndicator, viewPager);
        }
        // Resolves the id to its package:type/entry name for the log line.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
