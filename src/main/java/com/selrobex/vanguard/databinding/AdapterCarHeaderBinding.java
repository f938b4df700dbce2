/*
 * Binds the adapter_car_header layout, a LinearLayoutCompat root with a right-hand icon, an inner
 * LinearLayoutCompat, a RecyclerView and a name text. inflate creates the view, and bind checks
 * iv_right, ll, rc and tv_name in that order, building the holder only when all four are found.
 * The root is kept in a, iv_right in b, ll in c and tv_name in d. A missing id is reported by
 * resource name, and null is returned.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterCarHeaderBinding implements BindingRootHolder {
    @NonNull
    public final LinearLayoutCompat a;
    @NonNull
    public final AppCompatImageView b;
    @NonNull
    public final LinearLayoutCompat c;
    @NonNull
    public final AppCompatTextView d;

    public AdapterCarHeaderBinding(@NonNull LinearLayoutCompat a,
            @NonNull AppCompatImageView b, @NonNull LinearLayoutCompat c,
            @NonNull AppCompatTextView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    @NonNull
    public static AdapterCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps parent-based layout params; addView
        // below attaches only on request.
        View root = inflater.inflate(R.layout.adapter_car_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCarHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_right, rootView);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayoutCompat ll = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.ll, rootView);
            if (ll == null) {
                break missingId;
            }

            // rc is required like the other three; if it is absent the header fails to bind even
            // with iv_right, ll and tv_name present.
            id = R.id.rc;
            RecyclerView rc = (RecyclerView) ViewFinder.findChildViewById(R.id.rc, rootView);
            if (rc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_name, rootView);
            if (tvName == null) {
                break missingId;
            }

            return new AdapterCarHeaderBinding((LinearLayoutCompat) rootView, ivRight,
                    ll, tvName);
        }
        // If iv_right and ll are found but rc is not, id holds R.id.rc and the reported name ends
        // in ":id/rc"; tv_name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
