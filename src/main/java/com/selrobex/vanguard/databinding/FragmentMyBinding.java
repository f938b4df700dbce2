/*
 * Binds the fragment_my layout, a LinearLayoutCompat root, and keeps thirteen of its child views
 * in final fields. inflate builds the tree and hands its root to bind. bind looks up eighteen ids
 * one after another and leaves on the first missing one to report its resource name and return
 * null. The binding is built only after all eighteen are found, so callers must handle a null
 * result.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class FragmentMyBinding implements BindingRootHolder {
  /**
   * Returned by getRoot; it is the root view passed to bind, cast to LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootLayout;

  public final LinearLayoutCompat btnBattleRecord;

  /**
   * btnInfo and btnRecharge are ConstraintLayout, while the other btn fields are
   * LinearLayoutCompat; the casts in bind must agree with the layout file.
   */
  public final ConstraintLayout btnInfo;

  public final LinearLayoutCompat btnMyAppeal;

  public final LinearLayoutCompat btnMyAppointment;

  public final ConstraintLayout btnRecharge;

  public final LinearLayoutCompat btnService;

  public final LinearLayoutCompat btnSetting;

  public final LinearLayoutCompat btnSwitch;

  /**
   * BLImageView comes from the noober background library, so the layout must declare that view
   * class for the cast in bind to succeed.
   */
  public final BLImageView ivAvatar;

  public final AppCompatTextView tvBattery;

  public final AppCompatTextView tvId;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvVirtualPoints;

  /**
   * Arguments arrive in field-declaration order. Many share a type, so a swapped pair in bind
   * would compile yet bind the wrong view.
   */
  public FragmentMyBinding(LinearLayoutCompat rootLayout,
      LinearLayoutCompat btnBattleRecord, ConstraintLayout btnInfo,
      LinearLayoutCompat btnMyAppeal, LinearLayoutCompat btnMyAppointment,
      ConstraintLayout btnRecharge, LinearLayoutCompat btnService,
      LinearLayoutCompat btnSetting, LinearLayoutCompat btnSwitch, BLImageView ivAvatar,
      AppCompatTextView tvBattery, AppCompatTextView tvId, AppCompatTextView tvName,
      AppCompatTextView tvVirtualPoints) {
    this.rootLayout = rootLayout;
    this.btnBattleRecord = btnBattleRecord;
    this.btnInfo = btnInfo;
    this.btnMyAppeal = btnMyAppeal;
    this.btnMyAppointment = btnMyAppointment;
    this.btnRecharge = btnRecharge;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.ivAvatar = ivAvatar;
    this.tvBattery = tvBattery;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVirtualPoints = tvVirtualPoints;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so a non-null parent only sets layout params. addView then attaches, and a
    // true flag with a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyBinding bind(View rootView) {
    // A missing required child breaks out of the block with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both btn_info and tv_name absent,
      // btn_info is named because it is checked first.
      LinearLayoutCompat btnBattleRecord =
          (LinearLayoutCompat) ViewFinder.find(R.id.btn_battle_record, rootView);
      if (btnBattleRecord == null) {
        id = R.id.btn_battle_record;
        break missingId;
      }

      ConstraintLayout btnInfo = (ConstraintLayout) ViewFinder.find(R.id.btn_info, rootView);
      if (btnInfo == null) {
        id = R.id.btn_info;
        break missingId;
      }

      LinearLayoutCompat btnMyAppeal =
          (LinearLayoutCompat) ViewFinder.find(R.id.btn_my_appeal, rootView);
      if (btnMyAppeal == null) {
        id = R.id.btn_my_appeal;
        break missingId;
      }

      LinearLayoutCompat btnMyAppointment =
          (LinearLayoutCompat) ViewFinder.find(R.id.btn_my_appointment, rootView);
      if (btnMyAppointment == null) {
        id = R.id.btn_my_appointment;
        break missingId;
      }

      ConstraintLayout btnRecharge = (ConstraintLayout) ViewFinder.find(R.id.btn_recharge, rootView);
      if (btnRecharge == null) {
        id = R.id.btn_recharge;
        break missingId;
      }

      LinearLayoutCompat btnService = (LinearLayoutCompat) ViewFinder.find(R.id.btn_service, rootView);
      if (btnService == null) {
        id = R.id.btn_service;
        break missingId;
      }

      LinearLayoutCompat btnSetting = (LinearLayoutCompat) ViewFinder.find(R.id.btn_setting, rootView);
      if (btnSetting == null) {
        id = R.id.btn_setting;
        break missingId;
      }

      LinearLayoutCompat btnSwitch = (LinearLayoutCompat) ViewFinder.find(R.id.btn_switch, rootView);
      if (btnSwitch == null) {
        id = R.id.btn_switch;
        break missingId;
      }

      BLImageView ivAvatar = (BLImageView) ViewFinder.find(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      AppCompatImageView ivWallet = (AppCompatImageView) ViewFinder.find(R.id.iv_wallet, rootView);
      if (ivWallet == null) {
        id = R.id.iv_wallet;
        break missingId;
      }

      // tv_1 and tv1 are two different ids, each checked separately; a layout carrying only one of
      // them still fails with the other's name.
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.find(R.id.tv_1, rootView);
      if (tv1 == null) {
        id = R.id.tv_1;
        break missingId;
      }

      AppCompatTextView tv12 = (AppCompatTextView) ViewFinder.find(R.id.tv1, rootView);
      if (tv12 == null) {
        id = R.id.tv1;
        break missingId;
      }

      AppCompatTextView tvAppCompany =
          (AppCompatTextView) ViewFinder.find(R.id.tv_app_company, rootView);
      if (tvAppCompany == null) {
        id = R.id.tv_app_company;
        break missingId;
      }

      AppCompatTextView tvAppName = (AppCompatTextView) ViewFinder.find(R.id.tv_app_name, rootView);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      AppCompatTextView tvBattery = (AppCompatTextView) ViewFinder.find(R.id.tv_battery, rootView);
      if (tvBattery == null) {
        id = R.id.tv_battery;
        break missingId;
      }

      AppCompatTextView tvId = (AppCompatTextView) ViewFinder.find(R.id.tv_id, rootView);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }

      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.find(R.id.tv_name, rootView);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // tv_virtual_points is the last check, so its name is reported only when every earlier id is
      // present.
      AppCompatTextView tvVirtualPoints =
          (AppCompatTextView) ViewFinder.find(R.id.tv_virtual_points, rootView);
      if (tvVirtualPoints == null) {
        id = R.id.tv_virtual_points;
        break missingId;
      }

      // Only reached once all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentMyBinding((LinearLayoutCompat) rootView, btnBattleRecord, btnInfo,
          btnMyAppeal, btnMyAppointment, btnRecharge, btnService, btnSetting, btnSwitch, ivAvatar,
          tvBattery, tvId, tvName, tvVirtualPoints);
    }
    // getResourceName maps the stored int back to a name in package:id/entry form, for example one
    // ending in id/tv_virtual_points.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
