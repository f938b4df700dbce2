/*
 * Binds the adapter_select_area layout to typed fields: a picture, a select icon, and car, name
 * and place texts, under a BLConstraintLayout root that is stored both as root and as rootView.
 * The inflate overloads build the tree and delegate to bind. bind casts the root first and then
 * resolves the five children in order. The constructor is called only when all five are found;
 * otherwise the first missing id is reported.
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

public final class AdapterSelectAreaBinding implements BindingRootHolder {
  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final AppCompatTextView placeText;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * The root is taken twice, as rootView and as root, and bind passes the same view to both.
   * picImage and selectIcon come before the three texts, so positional calls must follow this
   * order.
   */
  public AdapterSelectAreaBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout root,
      @NonNull AppCompatImageView picImage, @NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatTextView carText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView placeText) {
    this.rootView = rootView;
    this.root = root;
    this.picImage = picImage;
    this.selectIcon = selectIcon;
    this.carText = carText;
    this.nameText = nameText;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root that bind expects. The parent, if
    // any, gives layout params, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.adapter_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectAreaBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before any child id is tried.
      BLConstraintLayout root = (BLConstraintLayout) rootView;

      // Lookup order is iv_pic, iv_select, tv_car, tv_name, tv_place. A layout lacking both tv_car
      // and tv_place reports only tv_car, because the first break ends the search.
      id = R.id.iv_pic;
      AppCompatImageView picImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectIcon =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView carText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (carText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_place;
      AppCompatTextView placeText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (placeText == null) {
        break missingId;
      }

      // The single cast root fills both root parameters, so the two fields always hold the same
      // object when built here.
      return new AdapterSelectAreaBinding(root, root, picImage,
          selectIcon, carText, nameText, placeText);
    }
    // getResourceName gives the failing id's package:type/entry name for the report, after which
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
