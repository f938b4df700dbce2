/*
 * Wraps the inflated adapter_battle_record_details layout and exposes its root, an avatar image
 * and five text views as final fields. inflate creates the tree and passes its root to bind. bind
 * checks nine ids in a fixed order and calls the constructor only when every one of them resolves.
 * On the first missing id, bind reports that id's resource name and returns null, so no partial
 * binding exists.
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
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterBattleRecordDetailsBinding implements BindingRootHolder {

    /**
     * The root, typed as BLConstraintLayout to match bind's cast; getRoot returns it.
     */
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final BLImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvDie;

    @NonNull
    public final AppCompatTextView tvKill;

    /**
     * Typed as BLTextView, unlike the AppCompatTextView fields around it, so the layout must
     * declare that class under tv_my.
     */
    @NonNull
    public final BLTextView tvMy;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvScore;

    /**
     * Arguments arrive in the same order as bind passes them, and each is stored without checks.
     */
    public AdapterBattleRecordDetailsBinding(@NonNull BLConstraintLayout rootView,
            @NonNull BLImageView ivAvatar,
            @NonNull AppCompatTextView tvDie, @NonNull AppCompatTextView tvKill,
            @NonNull BLTextView tvMy,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvScore) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDie = tvDie;
        this.tvKill = tvKill;
        this.tvMy = tvMy;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBattleRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBattleRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item's root instead of parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.adapter_battle_record_details, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, because addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBattleRecordDetailsBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so that after a break it names the missing view.
        int id;
        // Each failed lookup leaves this block early for the shared reporting code below.
        missingId: {
            // iv_1 and iv_2 are checked first. If iv_1 is present and iv_2 is missing, the report
            // names R.id.iv_2 and iv_avatar is never looked up.
            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewFinder.findChildViewById(id, rootView);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = ViewFinder.findChildViewById(id, rootView);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BLImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewFinder.findChildViewById(id, rootView);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_die;
            AppCompatTextView tvDie = ViewFinder.findChildViewById(id, rootView);
            if (tvDie == null) {
                break missingId;
            }

            id = R.id.tv_kill;
            AppCompatTextView tvKill = ViewFinder.findChildViewById(id, rootView);
            if (tvKill == null) {
                break missingId;
            }

            id = R.id.tv_my;
            BLTextView tvMy = ViewFinder.findChildViewById(id, rootView);
            if (tvMy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewFinder.findChildViewById(id, rootView);
            if (tvScore == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException
            // unless the root element is a BLConstraintLayout.
            return new AdapterBattleRecordDetailsBinding((BLConstraintLayout) rootView, ivAvatar,
                    tvDie, tvKill,
                    tvMy, tvName, tvScore);
        }
        // getResourceName maps the int id back to its package:type/entry name and throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        // Callers receive null when a view is missing and need to check before use.
        return null;
    }
}
