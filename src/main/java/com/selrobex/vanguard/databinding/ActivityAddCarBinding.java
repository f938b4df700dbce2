/*
 * Wraps the inflated activity_add_car layout in an object whose final fields hold the root and
 * twelve child views, so callers can reach those views without looking them up. Both inflate
 * overloads build the view tree and pass its root to bind, the one method here that looks children
 * up by id. bind checks twenty-three views in a fixed order and keeps twelve of them, but every
 * one of the twenty-three must exist for binding to succeed. When a lookup comes back null, the id
 * of that view is named in a report and null is returned instead of a binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views of
 * the tree it was built from.
 */
public final class ActivityAddCarBinding implements BindingRootHolder {
  /**
   * The same object that bind received, cast to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final BLTextView btnBindPlace;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScanBatteryControl;

  @NonNull
  public final AppCompatImageView btnScanCamera;

  @NonNull
  public final AppCompatImageView btnScanVehicleControl;

  @NonNull
  public final BLTextView btnType;

  @NonNull
  public final BLEditText edtBatteryControlNumber;

  @NonNull
  public final BLEditText edtCamera;

  @NonNull
  public final BLEditText edtName;

  @NonNull
  public final BLEditText edtVehicleControlNumber;

  @NonNull
  public final BLEditText edtVoltage;

  @NonNull
  public final RecyclerView picList;

  public ActivityAddCarBinding(@NonNull LinearLayoutCompat root,
      @NonNull BLTextView btnBindPlace, @NonNull BLTextView btnSave,
      @NonNull AppCompatImageView btnScanBatteryControl,
      @NonNull AppCompatImageView btnScanCamera,
      @NonNull AppCompatImageView btnScanVehicleControl, @NonNull BLTextView btnType,
      @NonNull BLEditText edtBatteryControlNumber, @NonNull BLEditText edtCamera,
      @NonNull BLEditText edtName, @NonNull BLEditText edtVehicleControlNumber,
      @NonNull BLEditText edtVoltage, @NonNull RecyclerView picList) {
    this.root = root;
    this.btnBindPlace = btnBindPlace;
    this.btnSave = btnSave;
    this.btnScanBatteryControl = btnScanBatteryControl;
    this.btnScanCamera = btnScanCamera;
    this.btnScanVehicleControl = btnScanVehicleControl;
    this.btnType = btnType;
    this.edtBatteryControlNumber = edtBatteryControlNumber;
    this.edtCamera = edtCamera;
    this.edtName = edtName;
    this.edtVehicleControlNumber = edtVehicleControlNumber;
    this.edtVoltage = edtVoltage;
    this.picList = picList;
  }

  /**
   * Returns the root as a View, as the BindingRootHolder contract requires; it is the same object
   * held in the root field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not built from any
   * parent.
   */
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params for the
    // root from parent without adding it; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // May return null when a required child is missing, so the result needs a null check before
    // its fields are read.
    return bind(root);
  }

  /**
   * Sets id before each lookup, so when the labeled block is left, id holds the view that failed.
   * Example: if btn_save is absent, id is R.id.btn_save at the break, the report names btn_save,
   * and no later view is checked.
   */
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // btn_bind_place is tried first, so it is the view named when several views are missing at
      // once.
      id = R.id.btn_bind_place;
      // A null result passes the cast and reaches the check below; a view of another type under
      // this id throws ClassCastException here instead of being reported.
      BLTextView btnBindPlace = (BLTextView) ViewFinder.findView(id, rootView);
      if (btnBindPlace == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = (BLTextView) ViewFinder.findView(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan_battle_control;
      AppCompatImageView btnScanBatteryControl = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (btnScanBatteryControl == null) {
        break missingId;
      }

      id = R.id.btn_scan_camera;
      AppCompatImageView btnScanCamera = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (btnScanCamera == null) {
        break missingId;
      }

      id = R.id.btn_scan_vehicle_control;
      AppCompatImageView btnScanVehicleControl = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (btnScanVehicleControl == null) {
        break missingId;
      }

      id = R.id.btn_type;
      BLTextView btnType = (BLTextView) ViewFinder.findView(id, rootView);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.edt_battle_control_number;
      BLEditText edtBatteryControlNumber = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtBatteryControlNumber == null) {
        break missingId;
      }

      id = R.id.edt_camera;
      BLEditText edtCamera = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtCamera == null) {
        break missingId;
      }

      id = R.id.edt_name;
      BLEditText edtName = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_control_number;
      BLEditText edtVehicleControlNumber = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtVehicleControlNumber == null) {
        break missingId;
      }

      id = R.id.edt_voltage;
      BLEditText edtVoltage = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtVoltage == null) {
        break missingId;
      }

      id = R.id.rc_pic;
      RecyclerView picList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (picList == null) {
        break missingId;
      }

      // From here on, views are required but not kept: a missing scrollView or any tv_ view still
      // makes bind fail, yet none of them is passed to the constructor.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      AppCompatTextView tv7 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      AppCompatTextView tv8 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat; the eleven
      // views that were only checked for presence are not passed on.
      return new ActivityAddCarBinding((LinearLayoutCompat) rootView, btnBindPlace, btnSave,
          btnScanBatteryControl, btnScanCamera, btnScanVehicleControl, btnType,
          edtBatteryControlNumber, edtCamera, edtName, edtVehicleControlNumber, edtVoltage,
          picList);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName gives its
    // full package:type/entry name and throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    // After the report, callers get null rather than an exception.
    return null;
  }
}
