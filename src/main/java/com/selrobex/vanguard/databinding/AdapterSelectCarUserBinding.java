/*
 * Binds the adapter_select_car_user layout to typed fields under a ConstraintLayout root: a
 * BLFrameLayout, an avatar, loading, recording and voice icons, a show image, a car type text and
 * a name text. Either inflate overload leads to bind, which resolves eight child ids in a fixed
 * order and reports the first one that is missing. When all eight are found, bind casts the root
 * and calls the constructor. The constructor's parameter order matches that lookup order.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterSelectCarUserBinding implements BindingRootHolder {
  @NonNull
  public final BLImageView avatar;

  @NonNull
  public final BLTextView carTypeText;

  @NonNull
  public final BLFrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView recordingIcon;

  @NonNull
  public final BLImageView showImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * Values are stored as given. There are nine parameters with repeated types (three
   * AppCompatImageView, two BLImageView), so swapping two arguments of the same type still
   * compiles but binds the wrong view.
   */
  public AdapterSelectCarUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout frameLayout, @NonNull BLImageView avatar,
      @NonNull AppCompatImageView loadingIcon, @NonNull AppCompatImageView recordingIcon,
      @NonNull BLImageView showImage, @NonNull AppCompatImageView voiceIcon,
      @NonNull BLTextView carTypeText, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.avatar = avatar;
    this.loadingIcon = loadingIcon;
    this.recordingIcon = recordingIcon;
    this.showImage = showImage;
    this.voiceIcon = voiceIcon;
    this.carTypeText = carTypeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectCarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectCarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind. A given parent only
    // contributes layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.adapter_select_car_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCarUserBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Order is fl, iv_avatar, iv_loading, iv_recording, iv_show, iv_voice, tv_car_type, tv_name.
    // For example, with fl and iv_avatar present but iv_loading absent, id is R.id.iv_loading at
    // the break, and the five later ids are never checked.
    missingId: {
      id = R.id.fl;
      BLFrameLayout frameLayout = (BLFrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BLImageView avatar = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView loadingIcon =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      AppCompatImageView recordingIcon =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordingIcon == null) {
        break missingId;
      }

      // iv_show is cast to BLImageView, unlike the AppCompatImageView icons around it, so a view
      // of another class under this id throws ClassCastException instead of being reported.
      id = R.id.iv_show;
      BLImageView showImage = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView voiceIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      BLTextView carTypeText = (BLTextView) ViewFinder.findChildViewById(id, rootView);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The root cast runs only once all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterSelectCarUserBinding((ConstraintLayout) rootView, frameLayout, avatar,
          loadingIcon, recordingIcon, showImage, voiceIcon, carTypeText, nameText);
    }
    // getResourceName produces the package:type/entry name of the failing id for the report, and
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
