/*
 * Wraps the inflated activity_withdrawal_success layout and exposes its root and btnHome. bind
 * builds the binding only when btn_home is found, and otherwise reports that id and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityWithdrawalSuccessBinding implements BindingRootHolder {

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The single child view this binding exposes, found under R.id.btn_home.
   */
  @NonNull
  public final BLTextView btnHome;

  public ActivityWithdrawalSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnHome) {
    this.rootView = rootView;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, while parent, when given, supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_withdrawal_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_home breaks here, leaving id set to R.id.btn_home for the report.
    missingId: {
      id = R.id.btn_home;
      BLTextView btnHome = ViewFinder.findChildViewById(id, rootView);
      if (btnHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root element is a LinearLayoutCompat.
      return new ActivityWithdrawalSuccessBinding((LinearLayoutCompat) rootView, btnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
