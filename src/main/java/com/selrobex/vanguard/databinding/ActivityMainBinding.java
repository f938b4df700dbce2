/*
 * Binds the main layout: a LinearLayoutCompat root holding a PageNavigationView and a ViewPager2.
 * The inflate overloads inflate the layout detached and pass its root to bind. bind fetches nv and
 * then vp by id through ViewFinder. It returns a binding only when both are present; otherwise it
 * logs the first missing id and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityMainBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Found under R.id.nv and cast to PageNavigationView by bind; a view of another type there
     * throws ClassCastException instead of yielding null.
     */
    @NonNull
    public final PageNavigationView nv;
    @NonNull
    public final ViewPager2 vp;

    public ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull PageNavigationView nv,
                               @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.nv = nv;
        this.vp = vp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The false flag makes inflate return the layout root, not the parent; a true
        // attachToParent then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // nv is checked before vp, so if both are missing only nv is named.
        missingId: {
            id = R.id.nv;
            PageNavigationView nv = (PageNavigationView) ViewFinder.findView(id, rootView);
            if (nv == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = (ViewPager2) ViewFinder.findView(id, rootView);
            if (vp == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the layout's top element is not a
            // LinearLayoutCompat.
            return new ActivityMainBinding((LinearLayoutCompat) rootView, nv, vp);
        }
        // Example: nv is found and vp is not, so id is R.id.vp and its resource name is appended
        // to the logged message.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
