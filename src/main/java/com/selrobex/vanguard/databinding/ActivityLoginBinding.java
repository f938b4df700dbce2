/*
 * Binds the login layout, whose root is a BLConstraintLayout, exposing nineteen child views as
 * typed fields. bind looks up twenty-seven child views by id through ViewFinder in a fixed order.
 * Eight of them are only checked for presence and never stored. Every lookup has to succeed before
 * the binding is constructed. The first failure is logged with its resource name through
 * MissingViewLogger, and bind returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityLoginBinding implements BindingRootHolder {

    /**
     * Top view of the layout; bind casts its argument to BLConstraintLayout, so a layout with a
     * different root type throws ClassCastException.
     */
    @NonNull
    public final BLConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnForgetPassword;
    @NonNull
    public final BLTextView btnLogin;
    @NonNull
    public final BLTextView btnPasswordLogin;
    @NonNull
    public final BLLinearLayout btnSwitch;
    @NonNull
    public final AppCompatTextView btnVerification;
    @NonNull
    public final BLTextView btnVerificationLogin;
    @NonNull
    public final BLCheckBox cb;
    @NonNull
    public final BLCheckBox cbPassword;
    @NonNull
    public final AppCompatEditText edtPassword;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final AppCompatEditText edtVerification;
    @NonNull
    public final BLLinearLayout llPassword;
    @NonNull
    public final LinearLayoutCompat llPrivacy;
    @NonNull
    public final BLLinearLayout llVerification;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView tvUser;
    /**
     * Declared as a plain View, so any view type found under v_background is accepted without a
     * cast.
     */
    @NonNull
    public final View vBackground;
    /**
     * Declared as AppCompatImageView despite the v prefix; bind casts the view found under
     * v_password_login to that type.
     */
    @NonNull
    public final AppCompatImageView vPasswordLogin;
    @NonNull
    public final AppCompatImageView vVerificationLogin;

    /**
     * Accepts the root and the nineteen kept views; the eight presence-only views that bind checks
     * are not among its parameters.
     */
    public ActivityLoginBinding(@NonNull BLConstraintLayout rootView,
                                @NonNull AppCompatTextView btnForgetPassword, @NonNull BLTextView btnLogin,
                                @NonNull BLTextView btnPasswordLogin,
                                @NonNull BLLinearLayout btnSwitch,
                                @NonNull AppCompatTextView btnVerification,
                                @NonNull BLTextView btnVerificationLogin,
                                @NonNull BLCheckBox cb, @NonNull BLCheckBox cbPassword,
                                @NonNull AppCompatEditText edtPassword,
                                @NonNull AppCompatEditText edtPhone,
                                @NonNull AppCompatEditText edtVerification,
                                @NonNull BLLinearLayout llPassword,
                                @NonNull LinearLayoutCompat llPrivacy,
                                @NonNull BLLinearLayout llVerification,
                                @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvUser, @NonNull View vBackground, @NonNull AppCompatImageView vPasswordLogin,
                                @NonNull AppCompatImageView vVerificationLogin) {
        this.rootView = rootView;
        this.btnForgetPassword = btnForgetPassword;
        this.btnLogin = btnLogin;
        this.btnPasswordLogin = btnPasswordLogin;
        this.btnSwitch = btnSwitch;
        this.btnVerification = btnVerification;
        this.btnVerificationLogin = btnVerificationLogin;
        this.cb = cb;
        this.cbPassword = cbPassword;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.edtVerification = edtVerification;
        this.llPassword = llPassword;
        this.llPrivacy = llPrivacy;
        this.llVerification = llVerification;
        this.tvHint = tvHint;
        this.tvUser = tvUser;
        this.vBackground = vBackground;
        this.vPasswordLogin = vPasswordLogin;
        this.vVerificationLogin = vVerificationLogin;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates detached so the returned view is the layout root that bind casts; a true
        // attachToParent adds it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the written order, which mixes kept and presence-only views; the first
        // null one breaks out with id naming it.
        missingId: {
            id = R.id.btn_forget_password;
            AppCompatTextView btnForgetPassword = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (btnForgetPassword == null) {
                break missingId;
            }

            id = R.id.btn_login;
            BLTextView btnLogin = (BLTextView) ViewFinder.findView(id, rootView);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_password_login;
            BLTextView btnPasswordLogin = (BLTextView) ViewFinder.findView(id, rootView);
            if (btnPasswordLogin == null) {
                break missingId;
            }

            // btn_privacy_policy is a presence-only check: it must exist for bind to succeed but
            // is not passed to the constructor.
            id = R.id.btn_privacy_policy;
            AppCompatTextView btnPrivacyPolicy = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            BLLinearLayout btnSwitch = (BLLinearLayout) ViewFinder.findView(id, rootView);
            if (btnSwitch == null) {
                break missingId;
            }

            // btn_user_agreement is required in the same way as btn_privacy_policy: checked but
            // not stored.
            id = R.id.btn_user_agreement;
            AppCompatTextView btnUserAgreement = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (btnUserAgreement == null) {
                break missingId;
            }

            id = R.id.btn_verification;
            AppCompatTextView btnVerification = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (btnVerification == null) {
                break missingId;
            }

            id = R.id.btn_verification_login;
            BLTextView btnVerificationLogin = (BLTextView) ViewFinder.findView(id, rootView);
            if (btnVerificationLogin == null) {
                break missingId;
            }

            id = R.id.cb;
            BLCheckBox cb = (BLCheckBox) ViewFinder.findView(id, rootView);
            if (cb == null) {
                break missingId;
            }

            id = R.id.cb_password;
            BLCheckBox cbPassword = (BLCheckBox) ViewFinder.findView(id, rootView);
            if (cbPassword == null) {
                break missingId;
            }

            // ctl must exist and be castable to BLConstraintLayout, yet it is not passed on; the
            // root is a separate BLConstraintLayout.
            id = R.id.ctl;
            BLConstraintLayout ctl = (BLConstraintLayout) ViewFinder.findView(id, rootView);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.edt_password;
            AppCompatEditText edtPassword = (AppCompatEditText) ViewFinder.findView(id, rootView);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            AppCompatEditText edtPhone = (AppCompatEditText) ViewFinder.findView(id, rootView);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.edt_verification;
            AppCompatEditText edtVerification = (AppCompatEditText) ViewFinder.findView(id, rootView);
            if (edtVerification == null) {
                break missingId;
            }

            id = R.id.iv_password;
            AppCompatImageView ivPassword = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            AppCompatImageView ivPhone = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivPhone == null) {
                break missingId;
            }

            // iv_picture is cast to BLImageView, unlike the other iv views, which are cast to
            // AppCompatImageView; it is checked but not kept.
            id = R.id.iv_picture;
            BLImageView ivPicture = (BLImageView) ViewFinder.findView(id, rootView);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_verification;
            AppCompatImageView ivVerification = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivVerification == null) {
                break missingId;
            }

            id = R.id.ll_password;
            BLLinearLayout llPassword = (BLLinearLayout) ViewFinder.findView(id, rootView);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayoutCompat llPrivacy = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_verification;
            BLLinearLayout llVerification = (BLLinearLayout) ViewFinder.findView(id, rootView);
            if (llVerification == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            AppCompatTextView tvHint = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_user;
            AppCompatTextView tvUser = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.v_background;
            // No cast is applied here, so this lookup can fail only by returning null, never by
            // ClassCastException.
            View vBackground = ViewFinder.findView(id, rootView);
            if (vBackground == null) {
                break missingId;
            }

            id = R.id.v_password_login;
            AppCompatImageView vPasswordLogin = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (vPasswordLogin == null) {
                break missingId;
            }

            // v_phone is the last presence-only check; it is cast to BLView and not passed to the
            // constructor.
            id = R.id.v_phone;
            BLView vPhone = (BLView) ViewFinder.findView(id, rootView);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.v_verification_login;
            AppCompatImageView vVerificationLogin = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (vVerificationLogin == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed; the argument order must follow
            // the constructor's parameter order, since several neighbouring parameters share a
            // type and a swap would still compile.
            return new ActivityLoginBinding((BLConstraintLayout) rootView, btnForgetPassword, btnLogin, btnPasswordLogin, btnSwitch, btnVerification, btnVerificationLogin, cb, cbPassword, edtPassword, edtPhone, edtVerification, llPassword, llPrivacy, llVerification, tvHint, tvUser, vBackground, vPasswordLogin, vVerificationLogin);
        }
        // Example: if ll_privacy is absent, id is R.id.ll_privacy here, because each id assignment
        // precedes its lookup, and that name is what gets logged.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
