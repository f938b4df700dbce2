/*
 * Binds the forgot-password layout and exposes the confirm button, the verification text view and
 * four edit texts as fields. bind looks up fourteen views by id through ViewFinder: the six it
 * keeps, then four image views and four BLViews it only checks. All fourteen must be present for a
 * binding to be built; the first one missing is logged and bind returns null.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityForgetPasswordBinding implements BindingRootHolder {

    /**
     * Layout root returned by getRoot; bind casts the incoming view to this type, so another top
     * element ends in ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final BLButton btnConfirm;
    @NonNull
    public final AppCompatTextView btnVerification;
    @NonNull
    public final AppCompatEditText edtPassword;
    @NonNull
    public final AppCompatEditText edtPasswordTwo;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final AppCompatEditText edtVerification;

    /**
     * Takes only the six kept views plus the root; the image views and BLViews that bind checks
     * are not passed in.
     */
    public ActivityForgetPasswordBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLButton btnConfirm,
                                         @NonNull AppCompatTextView btnVerification,
                                         @NonNull AppCompatEditText edtPassword,
                                         @NonNull AppCompatEditText edtPasswordTwo,
                                         @NonNull AppCompatEditText edtPhone,
                                         @NonNull AppCompatEditText edtVerification) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnVerification = btnVerification;
        this.edtPassword = edtPassword;
        this.edtPasswordTwo = edtPasswordTwo;
        this.edtPhone = edtPhone;
        this.edtVerification = edtVerification;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than the parent, which bind
        // relies on; attaching is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the written order and the first null one leaves this block, so id then
        // names that view.
        missingId: {
            id = R.id.btn_confirm;
            BLButton btnConfirm = (BLButton) ViewFinder.findView(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_verification;
            AppCompatTextView btnVerification = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (btnVerification == null) {
                break missingId;
            }

            id = R.id.edt_password;
            AppCompatEditText edtPassword = (AppCompatEditText) ViewFinder.findView(id, rootView);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_password_two;
            AppCompatEditText edtPasswordTwo = (AppCompatEditText) ViewFinder.findView(id, rootView);
            if (edtPasswordTwo == null) {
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

            // From here on the eight lookups only gate the result: each must find its view for
            // bind to return non-null, yet none of them reaches the constructor.
            id = R.id.iv_password;
            AppCompatImageView ivPassword = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_password_two;
            AppCompatImageView ivPasswordTwo = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivPasswordTwo == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            AppCompatImageView ivPhone = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_verification;
            AppCompatImageView ivVerification = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (ivVerification == null) {
                break missingId;
            }

            id = R.id.v_password;
            BLView vPassword = (BLView) ViewFinder.findView(id, rootView);
            if (vPassword == null) {
                break missingId;
            }

            id = R.id.v_password_two;
            BLView vPasswordTwo = (BLView) ViewFinder.findView(id, rootView);
            if (vPasswordTwo == null) {
                break missingId;
            }

            id = R.id.v_phone;
            BLView vPhone = (BLView) ViewFinder.findView(id, rootView);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.v_verification;
            BLView vVerification = (BLView) ViewFinder.findView(id, rootView);
            if (vVerification == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast throws
            // ClassCastException if the top element is not a LinearLayoutCompat.
            return new ActivityForgetPasswordBinding((LinearLayoutCompat) rootView, btnConfirm, btnVerification,
                    edtPassword, edtPasswordTwo, edtPhone, edtVerification);
        }
        // Example: if every view up to iv_phone exists but iv_verification does not, id is
        // R.id.iv_verification and its resource name is logged, even though no field holds that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        MissingViewLogger.logMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
