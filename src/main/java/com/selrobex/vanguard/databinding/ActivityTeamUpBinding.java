/*
 * Wraps the inflated activity_team_up layout and exposes its root plus nine child views as final
 * fields, including a RecyclerView, a ViewPager2 and a MagicIndicator tab strip. inflate creates
 * the view tree and passes its root to bind. bind checks fourteen ids in a fixed order and builds
 * the binding only when all of them resolve. The first id that fails to resolve ends the sequence
 * and is reported by name, and bind then yields null rather than a partial binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.widget.MarqueeLightView;
import com.noober.background.view.BLLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityTeamUpBinding implements BindingRootHolder {

    /**
     * Root of the inflated tree, returned as is by getRoot.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BLLinearLayout btnBattle;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final BLLinearLayout btnPlace;

    @NonNull
    public final FrameLayout btnPlay;

    @NonNull
    public final AppCompatImageView btnRecording;

    @NonNull
    public final AppCompatImageView btnVoice;

    @NonNull
    public final RecyclerView rcTeam;

    @NonNull
    public final MagicIndicator tab;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Parameter order matches the argument order in bind's final call; the constructor stores
     * references without checking them.
     */
    public ActivityTeamUpBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLLinearLayout btnBattle,
            @NonNull AppCompatImageView btnCancel, @NonNull BLLinearLayout btnPlace,
            @NonNull FrameLayout btnPlay,
            @NonNull AppCompatImageView btnRecording,
            @NonNull AppCompatImageView btnVoice,
            @NonNull RecyclerView rcTeam, @NonNull MagicIndicator tab,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.btnBattle = btnBattle;
        this.btnCancel = btnCancel;
        this.btnPlace = btnPlace;
        this.btnPlay = btnPlay;
        this.btnRecording = btnRecording;
        this.btnVoice = btnVoice;
        this.rcTeam = rcTeam;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent is given, so the root gets no parent-derived layout
        // parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs,
        // while parent, if given, still shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_team_up, parent, false);
        if (attachToParent) {
            // parent must be non-null here because addView is invoked on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamUpBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so that after a break it still names the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this block to the shared reporting code, skipping
        // construction entirely.
        missingId: {
            id = R.id.btn_battle;
            BLLinearLayout btnBattle = ViewFinder.findChildViewById(id, rootView);
            if (btnBattle == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatImageView btnCancel = ViewFinder.findChildViewById(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_place;
            BLLinearLayout btnPlace = ViewFinder.findChildViewById(id, rootView);
            if (btnPlace == null) {
                break missingId;
            }

            id = R.id.btn_play;
            FrameLayout btnPlay = ViewFinder.findChildViewById(id, rootView);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_recording;
            AppCompatImageView btnRecording = ViewFinder.findChildViewById(id, rootView);
            if (btnRecording == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            AppCompatImageView btnVoice = ViewFinder.findChildViewById(id, rootView);
            if (btnVoice == null) {
                break missingId;
            }

            // ll_tab must resolve for bind to succeed, in the same way as every other id in this
            // block.
            id = R.id.ll_tab;
            LinearLayoutCompat llTab = ViewFinder.findChildViewById(id, rootView);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rc_team;
            RecyclerView rcTeam = ViewFinder.findChildViewById(id, rootView);
            if (rcTeam == null) {
                break missingId;
            }

            // shimmer_view is looked up as the project's MarqueeLightView type, so the layout must
            // declare that class under this id.
            id = R.id.shimmer_view;
            MarqueeLightView shimmerView = ViewFinder.findChildViewById(id, rootView);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tab;
            MagicIndicator tab = ViewFinder.findChildViewById(id, rootView);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_battle;
            AppCompatTextView tvBattle = ViewFinder.findChildViewById(id, rootView);
            if (tvBattle == null) {
                break missingId;
            }

            id = R.id.tv_place;
            AppCompatTextView tvPlace = ViewFinder.findChildViewById(id, rootView);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_play;
            AppCompatTextView tvPlay = ViewFinder.findChildViewById(id, rootView);
            if (tvPlay == null) {
                break missingId;
            }

            // vp is the last of the fourteen checks. If every earlier id resolves but vp does not,
            // the report names R.id.vp.
            id = R.id.vp;
            ViewPager2 vp = ViewFinder.findChildViewById(id, rootView);
            if (vp == null) {
                break missingId;
            }

            // This line runs only when all fourteen lookups succeeded. The cast throws
            // ClassCastException unless the layout's root is a LinearLayoutCompat.
            return new ActivityTeamUpBinding((LinearLayoutCompat) rootView, btnBattle, btnCancel,
                    btnPlace, btnPlay, btnRecording, btnVoice, rcTeam, tab, vp);
        }
        // Converts the failing int id into its resource name; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        // A missing view produces null here, so callers need to check the result.
        return null;
    }
}
