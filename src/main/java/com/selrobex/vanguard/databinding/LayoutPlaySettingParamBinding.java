/*
 * Wraps the views of R.layout.layout_play_setting_param: a ConstraintLayout with a save button and
 * four groups named DirCenter, DirForce, ThrCenter and ThrForce, each a seek bar, a minus and a
 * plus image view, a label and a value text view. inflate builds the tree and hands the root to
 * bind, which looks up twenty-one children by ID and stores every one, with the root, in final
 * fields. Every child bind checks is also kept as a field. The first missing child is reported
 * through MissingViewLogger and no binding results.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutPlaySettingParamBinding implements BindingRootHolder {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * BLTextView comes from the com.noober.background library; this class attaches no listener to
   * the button and only holds it.
   */
  @NonNull
  public final BLTextView btnSaveParam;

  /**
   * The eight image views form minus/plus pairs for the four groups; fields are grouped by view
   * kind rather than by group, and the same order repeats in the constructor and in bind.
   */
  @NonNull
  public final AppCompatImageView ivDirCenterMinus;

  @NonNull
  public final AppCompatImageView ivDirCenterPlus;

  @NonNull
  public final AppCompatImageView ivDirForceMinus;

  @NonNull
  public final AppCompatImageView ivDirForcePlus;

  @NonNull
  public final AppCompatImageView ivThrCenterMinus;

  @NonNull
  public final AppCompatImageView ivThrCenterPlus;

  @NonNull
  public final AppCompatImageView ivThrForceMinus;

  @NonNull
  public final AppCompatImageView ivThrForcePlus;

  /**
   * This class sets no range, progress or listener on the four seek bars.
   */
  @NonNull
  public final AppCompatSeekBar sbDirCenter;

  @NonNull
  public final AppCompatSeekBar sbDirForce;

  @NonNull
  public final AppCompatSeekBar sbThrCenter;

  @NonNull
  public final AppCompatSeekBar sbThrForce;

  /**
   * Each group keeps both its label and its value text view, so callers can change either without
   * a second lookup.
   */
  @NonNull
  public final AppCompatTextView tvDirCenterLabel;

  @NonNull
  public final AppCompatTextView tvDirCenterValue;

  @NonNull
  public final AppCompatTextView tvDirForceLabel;

  @NonNull
  public final AppCompatTextView tvDirForceValue;

  @NonNull
  public final AppCompatTextView tvThrCenterLabel;

  @NonNull
  public final AppCompatTextView tvThrCenterValue;

  @NonNull
  public final AppCompatTextView tvThrForceLabel;

  @NonNull
  public final AppCompatTextView tvThrForceValue;

  /**
   * Takes the root and twenty-one children in field order and stores them without checks; eight
   * parameters share AppCompatImageView and eight share AppCompatTextView, so two swapped
   * arguments of the same type still compile and must be caught by keeping the order intact.
   */
  public LayoutPlaySettingParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSaveParam, @NonNull AppCompatImageView ivDirCenterMinus,
      @NonNull AppCompatImageView ivDirCenterPlus, @NonNull AppCompatImageView ivDirForceMinus,
      @NonNull AppCompatImageView ivDirForcePlus, @NonNull AppCompatImageView ivThrCenterMinus,
      @NonNull AppCompatImageView ivThrCenterPlus, @NonNull AppCompatImageView ivThrForceMinus,
      @NonNull AppCompatImageView ivThrForcePlus, @NonNull AppCompatSeekBar sbDirCenter,
      @NonNull AppCompatSeekBar sbDirForce, @NonNull AppCompatSeekBar sbThrCenter,
      @NonNull AppCompatSeekBar sbThrForce, @NonNull AppCompatTextView tvDirCenterLabel,
      @NonNull AppCompatTextView tvDirCenterValue, @NonNull AppCompatTextView tvDirForceLabel,
      @NonNull AppCompatTextView tvDirForceValue, @NonNull AppCompatTextView tvThrCenterLabel,
      @NonNull AppCompatTextView tvThrCenterValue, @NonNull AppCompatTextView tvThrForceLabel,
      @NonNull AppCompatTextView tvThrForceValue) {
    this.rootView = rootView;
    this.btnSaveParam = btnSaveParam;
    this.ivDirCenterMinus = ivDirCenterMinus;
    this.ivDirCenterPlus = ivDirCenterPlus;
    this.ivDirForceMinus = ivDirForceMinus;
    this.ivDirForcePlus = ivDirForcePlus;
    this.ivThrCenterMinus = ivThrCenterMinus;
    this.ivThrCenterPlus = ivThrCenterPlus;
    this.ivThrForceMinus = ivThrForceMinus;
    this.ivThrForcePlus = ivThrForcePlus;
    this.sbDirCenter = sbDirCenter;
    this.sbDirForce = sbDirForce;
    this.sbThrCenter = sbThrCenter;
    this.sbThrForce = sbThrForce;
    this.tvDirCenterLabel = tvDirCenterLabel;
    this.tvDirCenterValue = tvDirCenterValue;
    this.tvDirForceLabel = tvDirForceLabel;
    this.tvDirForceValue = tvDirForceValue;
    this.tvThrCenterLabel = tvThrCenterLabel;
    this.tvThrCenterValue = tvThrCenterValue;
    this.tvThrForceLabel = tvThrForceLabel;
    this.tvThrForceValue = tvThrForceValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySettingParamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySettingParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to receive its layout params while attachToRoot stays
    // false; the addView below does the attaching, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.layout_play_setting_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySettingParamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each null breaks out of this block with id holding the ID just tried. Example: if
    // ivThrCenterPlus is absent, the six lookups before it succeed, id equals R.id.ivThrCenterPlus
    // at the break, and that name is reported.
    missingId: {
      id = R.id.btnSaveParam;
      BLTextView btnSaveParam = (BLTextView) ViewFinder.find(id, rootView);
      if (btnSaveParam == null) {
        break missingId;
      }

      // Image views are checked Dir before Thr, centre before force, minus before plus; the report
      // names whichever missing view comes first in that order.
      id = R.id.ivDirCenterMinus;
      AppCompatImageView ivDirCenterMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivDirCenterMinus == null) {
        break missingId;
      }

      id = R.id.ivDirCenterPlus;
      AppCompatImageView ivDirCenterPlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivDirCenterPlus == null) {
        break missingId;
      }

      id = R.id.ivDirForceMinus;
      AppCompatImageView ivDirForceMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivDirForceMinus == null) {
        break missingId;
      }

      id = R.id.ivDirForcePlus;
      AppCompatImageView ivDirForcePlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivDirForcePlus == null) {
        break missingId;
      }

      id = R.id.ivThrCenterMinus;
      AppCompatImageView ivThrCenterMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivThrCenterMinus == null) {
        break missingId;
      }

      id = R.id.ivThrCenterPlus;
      AppCompatImageView ivThrCenterPlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivThrCenterPlus == null) {
        break missingId;
      }

      id = R.id.ivThrForceMinus;
      AppCompatImageView ivThrForceMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivThrForceMinus == null) {
        break missingId;
      }

      id = R.id.ivThrForcePlus;
      AppCompatImageView ivThrForcePlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivThrForcePlus == null) {
        break missingId;
      }

      // Seek bars are checked only after all eight image views were found, so a layout missing
      // both kinds reports an image view.
      id = R.id.sbDirCenter;
      AppCompatSeekBar sbDirCenter = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbDirCenter == null) {
        break missingId;
      }

      id = R.id.sbDirForce;
      AppCompatSeekBar sbDirForce = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbDirForce == null) {
        break missingId;
      }

      id = R.id.sbThrCenter;
      AppCompatSeekBar sbThrCenter = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbThrCenter == null) {
        break missingId;
      }

      id = R.id.sbThrForce;
      AppCompatSeekBar sbThrForce = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbThrForce == null) {
        break missingId;
      }

      // Text views come last, label before value in each group; a missing label is reported even
      // if its value view is missing too.
      id = R.id.tvDirCenterLabel;
      AppCompatTextView tvDirCenterLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDirCenterLabel == null) {
        break missingId;
      }

      id = R.id.tvDirCenterValue;
      AppCompatTextView tvDirCenterValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDirCenterValue == null) {
        break missingId;
      }

      id = R.id.tvDirForceLabel;
      AppCompatTextView tvDirForceLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDirForceLabel == null) {
        break missingId;
      }

      id = R.id.tvDirForceValue;
      AppCompatTextView tvDirForceValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvDirForceValue == null) {
        break missingId;
      }

      id = R.id.tvThrCenterLabel;
      AppCompatTextView tvThrCenterLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvThrCenterLabel == null) {
        break missingId;
      }

      id = R.id.tvThrCenterValue;
      AppCompatTextView tvThrCenterValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvThrCenterValue == null) {
        break missingId;
      }

      id = R.id.tvThrForceLabel;
      AppCompatTextView tvThrForceLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvThrForceLabel == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-one children were found.
      id = R.id.tvThrForceValue;
      AppCompatTextView tvThrForceValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvThrForceValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; the argument list mirrors the
      // constructor exactly.
      return new LayoutPlaySettingParamBinding((ConstraintLayout) rootView, btnSaveParam,
          ivDirCenterMinus, ivDirCenterPlus, ivDirForceMinus, ivDirForcePlus, ivThrCenterMinus,
          ivThrCenterPlus, ivThrForceMinus, ivThrForcePlus, sbDirCenter, sbDirForce, sbThrCenter,
          sbThrForce, tvDirCenterLabel, tvDirCenterValue, tvDirForceLabel, tvDirForceValue,
          tvThrCenterLabel, tvThrCenterValue, tvThrForceLabel, tvThrForceValue);
    }
    // Reached only through a break; the failing ID's resource name is reported and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
