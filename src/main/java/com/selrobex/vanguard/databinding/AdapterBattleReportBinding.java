/*
 * Binds the adapter_battle_report layout so callers reach its views through fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands the root to bind. bind
 * looks up seven child ids in a fixed order and builds the holder only when every one is found.
 * The root must be a BLConstraintLayout; it is stored twice, in a and b, and getRoot returns a.
 * When a child is missing, bind reports the first absent id through MissingViewLogger and returns
 * null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterBattleReportBinding implements BindingRootHolder {
    @NonNull
    public final BLConstraintLayout a;
    @NonNull
    public final BLConstraintLayout b;
    @NonNull
    public final BLImageView c;
    @NonNull
    public final AppCompatImageView d;
    @NonNull
    public final AppCompatImageView e;
    @NonNull
    public final BLTextView f;
    @NonNull
    public final AppCompatTextView g;
    @NonNull
    public final AppCompatTextView h;
    @NonNull
    public final AppCompatTextView i;

    /**
     * Stores the views by position: bind passes iv_avatar as c, iv_die and iv_kill as d and e,
     * tv_car_type as f, and tv_die, tv_kill and tv_nickname as g to i.
     */
    public AdapterBattleReportBinding(@NonNull BLConstraintLayout a,
            @NonNull BLConstraintLayout b, @NonNull BLImageView c,
            @NonNull AppCompatImageView d, @NonNull AppCompatImageView e,
            @NonNull BLTextView f, @NonNull AppCompatTextView g,
            @NonNull AppCompatTextView h, @NonNull AppCompatTextView i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return a;
    }

    @NonNull
    public static AdapterBattleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBattleReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; the root is added on the next line only when asked, so
        // it is never added twice.
        View root = inflater.inflate(R.layout.adapter_battle_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBattleReportBinding bind(@NonNull View rootView) {
        BLConstraintLayout rootView2 = (BLConstraintLayout) rootView;

        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found.
            id = R.id.iv_avatar;
            BLImageView ivAvatar = (BLImageView) ViewFinder.findChildViewById(R.id.iv_avatar, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_die;
            AppCompatImageView ivDie = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_die, rootView);
            if (ivDie == null) {
                break missingId;
            }

            id = R.id.iv_kill;
            AppCompatImageView ivKill = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_kill, rootView);
            if (ivKill == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            BLTextView tvCarType = (BLTextView) ViewFinder.findChildViewById(R.id.tv_car_type, rootView);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_die;
            AppCompatTextView tvDie = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_die, rootView);
            if (tvDie == null) {
                break missingId;
            }

            id = R.id.tv_kill;
            AppCompatTextView tvKill = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_kill, rootView);
            if (tvKill == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_nickname, rootView);
            if (tvNickname == null) {
                break missingId;
            }

            return new AdapterBattleReportBinding((BLConstraintLayout) rootView, rootView2, ivAvatar,
                    ivDie, ivKill, tvCarType, tvDie, tvKill, tvNickname);
        }
        // getResourceName turns the int id into its full name. If iv_avatar is found but iv_die is
        // not, id holds R.id.iv_die and the message ends with ":id/iv_die"; iv_kill and later ids
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
