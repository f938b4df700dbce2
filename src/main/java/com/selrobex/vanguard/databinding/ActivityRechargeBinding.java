/*
 * Binds the views of the activity_recharge layout, rooted in a LinearLayoutCompat, to final
 * fields. inflate builds the tree and defers to bind. bind checks the required ids in order and
 * either constructs the binding or logs the first missing id's resource name and returns null.
 * Several ids are required by bind but not stored, so the layout must keep them even though
 * callers cannot reach them through this class.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class ActivityRechargeBinding implements BindingRootHolder {
  /**
   * Bound from btn_alipay; the matching radio button found under cb_alipay is held separately in
   * alipayRadio.
   */
  public final LinearLayoutCompat alipayButton;

  public final BLTextView rechargeButton;

  /**
   * Bound from btn_wechat, with its radio button from cb_wechat kept in wechatRadio.
   */
  public final LinearLayoutCompat wechatButton;

  public final AppCompatRadioButton alipayRadio;

  public final AppCompatRadioButton wechatRadio;

  public final ConstraintLayout moneyLayout;

  public final BLEditText priceInput;

  /**
   * Bound from the id rc.
   */
  public final RecyclerView rcList;

  public final AppCompatTextView tvBattery;

  public final AppCompatTextView tvVirtualPoints;

  /**
   * Typed LinearLayoutCompat because bind casts rootView to it; returned by getRoot.
   */
  public final LinearLayoutCompat root;

  public ActivityRechargeBinding(LinearLayoutCompat root, LinearLayoutCompat alipayButton,
      BLTextView rechargeButton, LinearLayoutCompat wechatButton, AppCompatRadioButton alipayRadio,
      AppCompatRadioButton wechatRadio, ConstraintLayout moneyLayout, BLEditText priceInput,
      RecyclerView rcList, AppCompatTextView tvBattery, AppCompatTextView tvVirtualPoints) {
    this.root = root;
    this.alipayButton = alipayButton;
    this.rechargeButton = rechargeButton;
    this.wechatButton = wechatButton;
    this.alipayRadio = alipayRadio;
    this.wechatRadio = wechatRadio;
    this.moneyLayout = moneyLayout;
    this.priceInput = priceInput;
    this.rcList = rcList;
    this.tvBattery = tvBattery;
    this.tvVirtualPoints = tvVirtualPoints;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. When passed with false, it still shapes
   * the root's layout params.
   */
  public static ActivityRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May be null when bind fails, and the root remains attached to parent in that case.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; the cast runs only after every lookup passes.
   */
  public static ActivityRechargeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_alipay;
      LinearLayoutCompat alipayButton = (LinearLayoutCompat) ViewFinder.find(R.id.btn_alipay, rootView);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      BLTextView rechargeButton = (BLTextView) ViewFinder.find(R.id.btn_recharge, rootView);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayoutCompat wechatButton = (LinearLayoutCompat) ViewFinder.find(R.id.btn_wechat, rootView);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      AppCompatRadioButton alipayRadio = (AppCompatRadioButton) ViewFinder.find(R.id.cb_alipay, rootView);
      if (alipayRadio == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      AppCompatRadioButton wechatRadio = (AppCompatRadioButton) ViewFinder.find(R.id.cb_wechat, rootView);
      if (wechatRadio == null) {
        break missingId;
      }

      id = R.id.ctl_money;
      ConstraintLayout moneyLayout = (ConstraintLayout) ViewFinder.find(R.id.ctl_money, rootView);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.edt_price;
      BLEditText priceInput = (BLEditText) ViewFinder.find(R.id.edt_price, rootView);
      if (priceInput == null) {
        break missingId;
      }

      // iv_wallet is required for success but not kept in any field.
      id = R.id.iv_wallet;
      AppCompatImageView ivWallet = (AppCompatImageView) ViewFinder.find(R.id.iv_wallet, rootView);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rcList = (RecyclerView) ViewFinder.find(R.id.rc, rootView);
      if (rcList == null) {
        break missingId;
      }

      // tv_1 and tv1 are two distinct ids. Both must exist, and neither view is stored, despite
      // the local names tv1 and tv2.
      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.find(R.id.tv_1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.find(R.id.tv1, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = (AppCompatTextView) ViewFinder.find(R.id.tv_battery, rootView);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_virtual_points;
      AppCompatTextView tvVirtualPoints = (AppCompatTextView) ViewFinder.find(R.id.tv_virtual_points, rootView);
      if (tvVirtualPoints == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order, not the lookup order.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, alipayButton, rechargeButton, wechatButton, alipayRadio, wechatRadio, moneyLayout, priceInput, rcList, tvBattery, tvVirtualPoints);
    }
    // Reports only the first missing id in lookup order; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: " + missingId);
    return null;
  }
}
