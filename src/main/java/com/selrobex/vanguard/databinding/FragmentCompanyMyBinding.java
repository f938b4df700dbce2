/*
 * Wraps the inflated fragment_company_my layout in one object exposing its LinearLayoutCompat root
 * and nine child views: four clickable sections, a money area, an avatar and three text fields.
 * inflate builds the view tree and hands it to bind. bind looks up twelve ids in a fixed order and
 * builds the binding only when every one is found. Three of them (btn_money, iv_wallet, tv_1) must
 * exist but are not passed on. When a lookup fails, the first missing id's resource name is logged
 * and null is returned.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class FragmentCompanyMyBinding implements BindingRootHolder {

    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * A LinearLayoutCompat found under btn_driving; these section "buttons" are layouts, so clicks
     * are handled on the container.
     */
    @NonNull
    public final LinearLayoutCompat drivingButton;

    /**
     * Found under btn_info and typed as a ConstraintLayout, unlike the other three sections.
     */
    @NonNull
    public final ConstraintLayout infoButton;

    @NonNull
    public final LinearLayoutCompat orderButton;

    @NonNull
    public final LinearLayoutCompat settingButton;

    /**
     * Found under ctl_money; it is the container, separate from the btn_money view that bind
     * checks.
     */
    @NonNull
    public final ConstraintLayout moneyLayout;

    /**
     * A BLImageView found under iv_avatar.
     */
    @NonNull
    public final BLImageView avatarImage;

    /**
     * Fields balanceText, idText and nameText map to tv_balance, tv_id and tv_name.
     */
    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Takes nine child views; btn_money, iv_wallet and tv_1 are verified in bind but have no
     * parameter here.
     */
    public FragmentCompanyMyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat drivingButton, @NonNull ConstraintLayout infoButton,
            @NonNull LinearLayoutCompat orderButton, @NonNull LinearLayoutCompat settingButton,
            @NonNull ConstraintLayout moneyLayout, @NonNull BLImageView avatarImage,
            @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView idText,
            @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.drivingButton = drivingButton;
        this.infoButton = infoButton;
        this.orderButton = orderButton;
        this.settingButton = settingButton;
        this.moneyLayout = moneyLayout;
        this.avatarImage = avatarImage;
        this.balanceText = balanceText;
        this.idText = idText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyMyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attachToParent true
        // adds the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyMyBinding bind(@NonNull View rootView) {
        int id;
        // Each of the twelve lookups that fails sets id and breaks out, so construction runs only
        // after all succeed.
        missingId: {
            LinearLayoutCompat drivingButton = ViewFinder.findView(R.id.btn_driving, rootView);
            if (drivingButton == null) {
                id = R.id.btn_driving;
                break missingId;
            }

            ConstraintLayout infoButton = ViewFinder.findView(R.id.btn_info, rootView);
            if (infoButton == null) {
                id = R.id.btn_info;
                break missingId;
            }

            // Required for bind to succeed even though no field keeps it; removing it from the
            // layout makes bind return null.
            BLTextView moneyButton = ViewFinder.findView(R.id.btn_money, rootView);
            if (moneyButton == null) {
                id = R.id.btn_money;
                break missingId;
            }

            LinearLayoutCompat orderButton = ViewFinder.findView(R.id.btn_order, rootView);
            if (orderButton == null) {
                id = R.id.btn_order;
                break missingId;
            }

            LinearLayoutCompat settingButton = ViewFinder.findView(R.id.btn_setting, rootView);
            if (settingButton == null) {
                id = R.id.btn_setting;
                break missingId;
            }

            ConstraintLayout moneyLayout = ViewFinder.findView(R.id.ctl_money, rootView);
            if (moneyLayout == null) {
                id = R.id.ctl_money;
                break missingId;
            }

            BLImageView avatarImage = ViewFinder.findView(R.id.iv_avatar, rootView);
            if (avatarImage == null) {
                id = R.id.iv_avatar;
                break missingId;
            }

            // Like btn_money, iv_wallet gates success without being stored.
            AppCompatImageView walletImage = ViewFinder.findView(R.id.iv_wallet, rootView);
            if (walletImage == null) {
                id = R.id.iv_wallet;
                break missingId;
            }

            // tv_1 is checked here, so a layout lacking it fails bind even though the view is not
            // exposed.
            AppCompatTextView textView1 = ViewFinder.findView(R.id.tv_1, rootView);
            if (textView1 == null) {
                id = R.id.tv_1;
                break missingId;
            }

            AppCompatTextView balanceText = ViewFinder.findView(R.id.tv_balance, rootView);
            if (balanceText == null) {
                id = R.id.tv_balance;
                break missingId;
            }

            AppCompatTextView idText = ViewFinder.findView(R.id.tv_id, rootView);
            if (idText == null) {
                id = R.id.tv_id;
                break missingId;
            }

            // Checked last, so it is reported only when the other eleven exist: with btn_money and
            // tv_name both missing, btn_money is named.
            AppCompatTextView nameText = ViewFinder.findView(R.id.tv_name, rootView);
            if (nameText == null) {
                id = R.id.tv_name;
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new FragmentCompanyMyBinding((LinearLayoutCompat) rootView, drivingButton,
                    infoButton, orderButton, settingButton, moneyLayout, avatarImage, balanceText,
                    idText, nameText);
        }
        // getResourceName converts the recorded id to its package:type/entry name for the log.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
