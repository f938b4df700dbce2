/*
 * Wraps the views of R.layout.layout_play_setting_channel: a ConstraintLayout with a save button,
 * three seek bars named Max, Mid and Min, a minus and a plus image view for each, text views and a
 * MagicIndicator. inflate builds the tree and hands the root to bind. bind checks eighteen child
 * IDs in a fixed order and keeps fifteen of them, with the root, in final fields. Three checked
 * views must exist but are not kept. The first missing ID is reported through MissingViewLogger
 * and no binding is made.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutPlaySettingChannelBinding implements BindingRootHolder {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSaveChannel;

  /**
   * The six image views form minus/plus pairs by seek-bar name (Max, Mid, Min); this class
   * attaches no listener to any of them and only holds them.
   */
  @NonNull
  public final AppCompatImageView ivMaxMinus;

  @NonNull
  public final AppCompatImageView ivMaxPlus;

  @NonNull
  public final AppCompatImageView ivMidMinus;

  @NonNull
  public final AppCompatImageView ivMidPlus;

  @NonNull
  public final AppCompatImageView ivMinMinus;

  @NonNull
  public final AppCompatImageView ivMinPlus;

  @NonNull
  public final AppCompatSeekBar sbMax;

  @NonNull
  public final AppCompatSeekBar sbMid;

  @NonNull
  public final AppCompatSeekBar sbMin;

  /**
   * MagicIndicator comes from the net.lucode.hackware magicindicator library; bind casts the view
   * found under R.id.tab to it.
   */
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final AppCompatTextView tvMaxValue;

  /**
   * tvMidLabel is the only label kept: bind also requires tvMaxLabel and tvMinLabel but drops
   * them, so code that must change those two labels has to look them up from rootView.
   */
  @NonNull
  public final AppCompatTextView tvMidLabel;

  @NonNull
  public final AppCompatTextView tvMidValue;

  @NonNull
  public final AppCompatTextView tvMinValue;

  /**
   * Takes the root plus fifteen children and stores them with no checks; bind is the path that
   * guarantees none is null, so direct callers must ensure the same.
   */
  public LayoutPlaySettingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSaveChannel, @NonNull AppCompatImageView ivMaxMinus,
      @NonNull AppCompatImageView ivMaxPlus, @NonNull AppCompatImageView ivMidMinus,
      @NonNull AppCompatImageView ivMidPlus, @NonNull AppCompatImageView ivMinMinus,
      @NonNull AppCompatImageView ivMinPlus, @NonNull AppCompatSeekBar sbMax,
      @NonNull AppCompatSeekBar sbMid, @NonNull AppCompatSeekBar sbMin,
      @NonNull MagicIndicator tab, @NonNull AppCompatTextView tvMaxValue,
      @NonNull AppCompatTextView tvMidLabel, @NonNull AppCompatTextView tvMidValue,
      @NonNull AppCompatTextView tvMinValue) {
    this.rootView = rootView;
    this.btnSaveChannel = btnSaveChannel;
    this.ivMaxMinus = ivMaxMinus;
    this.ivMaxPlus = ivMaxPlus;
    this.ivMidMinus = ivMidMinus;
    this.ivMidPlus = ivMidPlus;
    this.ivMinMinus = ivMinMinus;
    this.ivMinPlus = ivMinPlus;
    this.sbMax = sbMax;
    this.sbMid = sbMid;
    this.sbMin = sbMin;
    this.tab = tab;
    this.tvMaxValue = tvMaxValue;
    this.tvMidLabel = tvMidLabel;
    this.tvMidValue = tvMidValue;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySettingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySettingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it receives layout params from it, but it is only
    // added by the explicit addView; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_play_setting_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySettingChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order below and stop at the first failure, leaving its ID in id. Example:
    // every view up to sbMax exists but sbMid does not, so the break fires with id equal to
    // R.id.sbMid and none of the nine later IDs is checked.
    missingId: {
      id = R.id.btnSaveChannel;
      BLTextView btnSaveChannel = (BLTextView) ViewFinder.find(id, rootView);
      if (btnSaveChannel == null) {
        break missingId;
      }

      id = R.id.ivMaxMinus;
      AppCompatImageView ivMaxMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMaxMinus == null) {
        break missingId;
      }

      id = R.id.ivMaxPlus;
      AppCompatImageView ivMaxPlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMaxPlus == null) {
        break missingId;
      }

      id = R.id.ivMidMinus;
      AppCompatImageView ivMidMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMidMinus == null) {
        break missingId;
      }

      id = R.id.ivMidPlus;
      AppCompatImageView ivMidPlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMidPlus == null) {
        break missingId;
      }

      id = R.id.ivMinMinus;
      AppCompatImageView ivMinMinus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMinMinus == null) {
        break missingId;
      }

      id = R.id.ivMinPlus;
      AppCompatImageView ivMinPlus = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivMinPlus == null) {
        break missingId;
      }

      id = R.id.sbMax;
      AppCompatSeekBar sbMax = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbMax == null) {
        break missingId;
      }

      id = R.id.sbMid;
      AppCompatSeekBar sbMid = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbMid == null) {
        break missingId;
      }

      id = R.id.sbMin;
      AppCompatSeekBar sbMin = (AppCompatSeekBar) ViewFinder.find(id, rootView);
      if (sbMin == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = (MagicIndicator) ViewFinder.find(id, rootView);
      if (tab == null) {
        break missingId;
      }

      // tabDivider is found as a plain View with no cast, so any view type carrying this ID
      // passes; it is checked for presence only and not stored.
      id = R.id.tabDivider;
      View tabDivider = ViewFinder.find(id, rootView);
      if (tabDivider == null) {
        break missingId;
      }

      // tvMaxLabel, like tvMinLabel below, is required by the lookup but discarded after it.
      id = R.id.tvMaxLabel;
      AppCompatTextView tvMaxLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      AppCompatTextView tvMaxValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMidLabel;
      AppCompatTextView tvMidLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMidLabel == null) {
        break missingId;
      }

      id = R.id.tvMidValue;
      AppCompatTextView tvMidValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMidValue == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      AppCompatTextView tvMinLabel = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      AppCompatTextView tvMinValue = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvMinValue == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException is thrown;
      // argument order follows the constructor, so tvMaxValue precedes tvMidLabel and the three
      // unkept views are left out.
      return new LayoutPlaySettingChannelBinding((ConstraintLayout) rootView, btnSaveChannel,
          ivMaxMinus, ivMaxPlus, ivMidMinus, ivMidPlus, ivMinMinus, ivMinPlus, sbMax, sbMid, sbMin,
          tab, tvMaxValue, tvMidLabel, tvMidValue, tvMinValue);
    }
    // Reached only through a break; the resource name of the failing ID goes into the report and
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
