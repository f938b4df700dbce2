/*
 * Wraps the inflated activity_setting layout and exposes eleven of its child views as final typed
 * fields, so callers reach them without repeated id lookups. Control enters through inflate, which
 * builds the view tree and hands its root to bind. bind looks up each required id in a fixed order
 * and calls the constructor only once every lookup has succeeded. A failed lookup stops the
 * sequence, reports the resource name of the failing id and yields null, so a partly filled
 * binding is never built. Instances hold nothing beyond view references set once in the
 * constructor.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivitySettingBinding implements BindingRootHolder {

    /**
     * The layout's root, typed as the class bind casts it to; getRoot hands back this same
     * reference.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat btnChangePassword;

    @NonNull
    public final LinearLayoutCompat btnChangePhone;

    @NonNull
    public final LinearLayoutCompat btnClearCache;

    @NonNull
    public final BLTextView btnExit;

    @NonNull
    public final LinearLayoutCompat btnFeedback;

    @NonNull
    public final LinearLayoutCompat btnLogOutOfAccount;

    @NonNull
    public final LinearLayoutCompat btnPrivacyPolicy;

    @NonNull
    public final LinearLayoutCompat btnVersion;

    @NonNull
    public final AppCompatTextView tvCache;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final BLView vUpdate;

    /**
     * Stores each reference unchanged and performs no lookup or null check of its own; bind does
     * both before calling it.
     */
    public ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat btnChangePassword,
            @NonNull LinearLayoutCompat btnChangePhone,
            @NonNull LinearLayoutCompat btnClearCache, @NonNull BLTextView btnExit,
            @NonNull LinearLayoutCompat btnFeedback,
            @NonNull LinearLayoutCompat btnLogOutOfAccount,
            @NonNull LinearLayoutCompat btnPrivacyPolicy,
            @NonNull LinearLayoutCompat btnVersion, @NonNull AppCompatTextView tvCache,
            @NonNull AppCompatTextView tvVersion, @NonNull BLView vUpdate) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.btnChangePhone = btnChangePhone;
        this.btnClearCache = btnClearCache;
        this.btnExit = btnExit;
        this.btnFeedback = btnFeedback;
        this.btnLogOutOfAccount = btnLogOutOfAccount;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnVersion = btnVersion;
        this.tvCache = tvCache;
        this.tvVersion = tvVersion;
        this.vUpdate = vUpdate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout parameters from, so the
        // root's layout_ attributes are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout parameters. bind needs that root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and addView is called on parent directly,
            // so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // When a lookup fails and the block is left, id still holds the id being tried, which the
        // error path turns into a name.
        int id;
        // The labeled block is the single exit for every failed lookup: each break skips the
        // constructor call and falls through to the reporting code.
        missingId: {
            // The first missing id wins. For example, if btn_change_password is found but
            // btn_change_phone is not, id equals R.id.btn_change_phone at the break, and only that
            // name is reported even if later ids are also absent.
            id = R.id.btn_change_password;
            LinearLayoutCompat btnChangePassword = ViewFinder.findChildViewById(id, rootView);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.btn_change_phone;
            LinearLayoutCompat btnChangePhone = ViewFinder.findChildViewById(id, rootView);
            if (btnChangePhone == null) {
                break missingId;
            }

            id = R.id.btn_clear_cache;
            LinearLayoutCompat btnClearCache = ViewFinder.findChildViewById(id, rootView);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            BLTextView btnExit = ViewFinder.findChildViewById(id, rootView);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            LinearLayoutCompat btnFeedback = ViewFinder.findChildViewById(id, rootView);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_log_out_of_account;
            LinearLayoutCompat btnLogOutOfAccount = ViewFinder.findChildViewById(id, rootView);
            if (btnLogOutOfAccount == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            LinearLayoutCompat btnPrivacyPolicy = ViewFinder.findChildViewById(id, rootView);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_version;
            LinearLayoutCompat btnVersion = ViewFinder.findChildViewById(id, rootView);
            if (btnVersion == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            AppCompatTextView tvCache = ViewFinder.findChildViewById(id, rootView);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewFinder.findChildViewById(id, rootView);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.v_update;
            BLView vUpdate = ViewFinder.findChildViewById(id, rootView);
            if (vUpdate == null) {
                break missingId;
            }

            // This line runs only after all eleven lookups returned non-null. The cast needs the
            // layout's root element to be a LinearLayoutCompat and throws ClassCastException
            // otherwise.
            return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnChangePassword,
                    btnChangePhone, btnClearCache, btnExit, btnFeedback, btnLogOutOfAccount,
                    btnPrivacyPolicy, btnVersion, tvCache, tvVersion, vUpdate);
        }
        // Turns the int id back into its full package:type/entry name for the message;
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
        // Callers get null instead of a binding when a required view is missing, so the result
        // needs a check before use.
        return null;
    }
}
