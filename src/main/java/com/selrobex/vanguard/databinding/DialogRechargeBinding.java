/*
 * Binds the dialog_recharge layout, keeping its root, two BLLinearLayout containers at btn_alipay
 * and btn_wechat, a cancel icon, a list at id rc and the tv_price text view. bind queries seven
 * ids in a fixed order. It returns null at the first one ViewFinder.find cannot resolve, after
 * passing that id's resource name to MissingViewLogger.log. tv_hint and tv_title must exist for
 * bind to succeed but get no fields. The inflate overloads create the view tree and delegate to
 * bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogRechargeBinding implements BindingRootHolder {
    public final BLConstraintLayout rootView;
    /**
     * Typed as BLLinearLayout containers, not button classes, so anything set on them applies to
     * the whole layout.
     */
    public final BLLinearLayout alipayButton;
    public final AppCompatImageView cancelButton;
    public final BLLinearLayout wechatButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView priceText;

    /**
     * Stores references unchanged. The two BLLinearLayout parameters come first and third, so
     * swapping them still compiles but fills the wrong fields.
     */
    public DialogRechargeBinding(
            BLConstraintLayout rootView,
            BLLinearLayout alipayButton,
            AppCompatImageView cancelButton,
            BLLinearLayout wechatButton,
            RecyclerView recyclerView,
            AppCompatTextView priceText) {
        this.rootView = rootView;
        this.alipayButton = alipayButton;
        this.cancelButton = cancelButton;
        this.wechatButton = wechatButton;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
    }

    /**
     * Lookups stop at the first failure. With btn_wechat and tv_price both missing, btn_wechat is
     * reported and the remaining ids are never queried.
     */
    public static DialogRechargeBinding bind(View root) {
        int id;
        BLLinearLayout alipayButton = (BLLinearLayout) ViewFinder.find(R.id.btn_alipay, root);
        if (alipayButton == null) {
            id = R.id.btn_alipay;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatImageView cancelButton = (AppCompatImageView) ViewFinder.find(R.id.btn_cancel, root);
        if (cancelButton == null) {
            id = R.id.btn_cancel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        BLLinearLayout wechatButton = (BLLinearLayout) ViewFinder.find(R.id.btn_wechat, root);
        if (wechatButton == null) {
            id = R.id.btn_wechat;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rc, root);
        if (recyclerView == null) {
            id = R.id.rc;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // Checked only for presence; the reference is not kept.
        AppCompatTextView hintText = (AppCompatTextView) ViewFinder.find(R.id.tv_hint, root);
        if (hintText == null) {
            id = R.id.tv_hint;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView priceText = (AppCompatTextView) ViewFinder.find(R.id.tv_price, root);
        if (priceText == null) {
            id = R.id.tv_price;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // Last lookup; the binding is built only if tv_title is found too.
        AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tv_title, root);
        if (title == null) {
            id = R.id.tv_title;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The root cast throws ClassCastException if the root is not a BLConstraintLayout.
        return new DialogRechargeBinding(
                (BLConstraintLayout) root,
                alipayButton,
                cancelButton,
                wechatButton,
                recyclerView,
                priceText
        );
    }

    /**
     * A non-null parent supplies layout params. attach true calls addView on it and so needs a
     * non-null parent.
     */
    public static DialogRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives a detached view that has no parent layout params.
     */
    public static DialogRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
