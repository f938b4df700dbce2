/*
 * Binds the adapter_recharge layout, whose BLLinearLayout root holds a battery text and a price
 * text, to typed fields. Both inflate overloads inflate that layout and pass the root to bind.
 * bind reads the two text views by id and passes the root in twice, so root and rootView name the
 * same object.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterRechargeBinding implements BindingRootHolder {
  @NonNull
  public final BLTextView batteryText;

  @NonNull
  public final BLTextView priceText;

  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final BLLinearLayout rootView;

  /**
   * root and rootView are separate parameters, but bind supplies the same view for both.
   */
  public AdapterRechargeBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout root,
      @NonNull BLTextView batteryText, @NonNull BLTextView priceText) {
    this.rootView = rootView;
    this.root = root;
    this.batteryText = batteryText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root rather than parent. A given
    // parent only sets layout params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before either id is checked.
      BLLinearLayout root = (BLLinearLayout) rootView;

      // If tv_battery is found but tv_price is not, the break leaves id at R.id.tv_price, and the
      // report names tv_price.
      id = R.id.tv_battery;
      BLTextView batteryText = (BLTextView) ViewFinder.findChildViewById(id, rootView);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BLTextView priceText = (BLTextView) ViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      return new AdapterRechargeBinding(root, root, batteryText, priceText);
    }
    // The resource name of the id that failed goes into the message for MissingViewLogger.report,
    // and null is returned in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
