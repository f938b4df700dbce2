/*
 * Binds the adapter_home_item layout, a BLConstraintLayout card exposing a picture, car and time
 * labels, and a title. bind walks six ids in order: btn_fight, iv_pic, tv_car, tv_lab, tv_time and
 * tv_title. It gives up at the first one that cannot be found. inflate always goes through bind,
 * so an inflated layout lacking any of these ids yields null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterHomeItemBinding implements BindingRootHolder {
  public final BLConstraintLayout rootView;

  public final AppCompatImageView picture;

  public final BLTextView carText;

  public final BLTextView timeText;

  public final AppCompatTextView titleText;

  public AdapterHomeItemBinding(BLConstraintLayout rootView,
      AppCompatImageView picture, BLTextView carText,
      BLTextView timeText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.picture = picture;
    this.carText = carText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHomeItemBinding bind(View rootView) {
    int id;
    missingId: {
      // btn_fight is looked up first, so a layout missing it is reported for btn_fight even if
      // later views are missing too.
      id = R.id.btn_fight;
      AppCompatImageView btnFight = (AppCompatImageView) ViewFinder.find(R.id.btn_fight, rootView);
      if (btnFight == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView picture = (AppCompatImageView) ViewFinder.find(R.id.iv_pic, rootView);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_car;
      BLTextView carText = (BLTextView) ViewFinder.find(R.id.tv_car, rootView);
      if (carText == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      BLTextView tvLab = (BLTextView) ViewFinder.find(R.id.tv_lab, rootView);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BLTextView timeText = (BLTextView) ViewFinder.find(R.id.tv_time, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(R.id.tv_title, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means every find returned non-null. The root cast requires the layout's
      // top element to be a BLConstraintLayout.
      return new AdapterHomeItemBinding((BLConstraintLayout) rootView, picture, carText, timeText,
          titleText);
    }
    // Only the first missing id is reported, as its full resource name, and null is returned
    // instead of throwing.
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
