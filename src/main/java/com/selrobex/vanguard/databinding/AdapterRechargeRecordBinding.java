/*
 * Binds the adapter_recharge_record layout to typed fields: an icon and four text views for code,
 * price, time and title, under a BLConstraintLayout root. Either inflate overload produces the
 * tree and hands its root to bind. bind requires six child ids to resolve, in a fixed order,
 * before the constructor is called. Binding stops at the first missing id, and that id is reported
 * by name.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterRechargeRecordBinding implements BindingRootHolder {
  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter order (icon, code, price, time, title) is not the field order, so positional
   * calls must follow this signature.
   */
  public AdapterRechargeRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView codeText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.codeText = codeText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at the layout root for bind; a non-null parent
    // only provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.adapter_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Checks run in the order iv, tv_1, tv_code, tv_price, tv_time, tv_title. The first null ends
    // the search, so with both tv_code and tv_time absent, only tv_code is reported.
    missingId: {
      id = R.id.iv;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      // tv_1 has to resolve like the other ids; a layout without it fails binding even when every
      // other child exists.
      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView codeText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of the wrong type throws
      // ClassCastException here rather than producing a report.
      return new AdapterRechargeRecordBinding((BLConstraintLayout) rootView, icon, codeText,
          priceText, timeText, titleText);
    }
    // The failing id becomes a package:type/entry name in the message, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
