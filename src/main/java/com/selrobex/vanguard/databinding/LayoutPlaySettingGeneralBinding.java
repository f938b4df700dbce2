/*
 * Wraps the views of R.layout.layout_play_setting_general, a LinearLayoutCompat with four
 * SwitchCompat toggles and four AppCompatTextView labels. inflate builds the tree and passes the
 * root to bind, which requires all eight children but stores only the switches, with the root, in
 * final fields. A missing child is reported through MissingViewLogger and no binding is produced.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutPlaySettingGeneralBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This class sets no listener or checked state on the switches; it only holds them for the code
   * using the binding.
   */
  @NonNull
  public final SwitchCompat swDifferential;

  @NonNull
  public final SwitchCompat swDirRev;

  @NonNull
  public final SwitchCompat swPanTiltRev;

  @NonNull
  public final SwitchCompat swThrRev;

  /**
   * Stores the root and the four switches as given, without checks; bind is the route that has
   * already tested each for null.
   */
  public LayoutPlaySettingGeneralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat swDifferential, @NonNull SwitchCompat swDirRev,
      @NonNull SwitchCompat swPanTiltRev, @NonNull SwitchCompat swThrRev) {
    this.rootView = rootView;
    this.swDifferential = swDifferential;
    this.swDirRev = swDirRev;
    this.swPanTiltRev = swPanTiltRev;
    this.swThrRev = swThrRev;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to take its layout params but is added only by the
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_play_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySettingGeneralBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The four switches are looked up first, then the four labels; the first null breaks out with
    // its ID in id. Example: all switches and tvDifferentialLabel present but tvDirRevLabel
    // missing gives a report naming tvDirRevLabel, and the last two labels are never checked.
    missingId: {
      id = R.id.swDifferential;
      SwitchCompat swDifferential = (SwitchCompat) ViewFinder.find(id, rootView);
      if (swDifferential == null) {
        break missingId;
      }

      id = R.id.swDirRev;
      SwitchCompat swDirRev = (SwitchCompat) ViewFinder.find(id, rootView);
      if (swDirRev == null) {
        break missingId;
      }

      id = R.id.swPanTiltRev;
      SwitchCompat swPanTiltRev = (SwitchCompat) ViewFinder.find(id, rootView);
      if (swPanTiltRev == null) {
        break missingId;
      }

      id = R.id.swThrRev;
      SwitchCompat swThrRev = (SwitchCompat) ViewFinder.find(id, rootView);
      if (swThrRev == null) {
        break missingId;
      }

      // The labels are required only as a layout check: each is found and cast to
      // AppCompatTextView, then discarded, so no field exposes them.
      id = R.id.tvDifferentialLabel;
      AppCompatTextView tvDifferentialLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDifferentialLabel == null) {
        break missingId;
      }

      id = R.id.tvDirRevLabel;
      AppCompatTextView tvDirRevLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDirRevLabel == null) {
        break missingId;
      }

      id = R.id.tvPanTiltRevLabel;
      AppCompatTextView tvPanTiltRevLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvPanTiltRevLabel == null) {
        break missingId;
      }

      id = R.id.tvThrRevLabel;
      AppCompatTextView tvThrRevLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvThrRevLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed, otherwise
      // ClassCastException is thrown.
      return new LayoutPlaySettingGeneralBinding((LinearLayoutCompat) rootView, swDifferential,
          swDirRev, swPanTiltRev, swThrRev);
    }
    // Reached only through a break; the failing ID's resource name is reported and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
