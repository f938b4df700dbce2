/*
 * Binds activity_capture, whose root is a RelativeLayout rather than the LinearLayoutCompat used
 * by the other bindings here, and holds a flash light button and a ZXingView scanner view. bind
 * checks iv_flash_light and then zXing, keeps both, and on the first missing id reports it and
 * returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityCaptureBinding implements BindingRootHolder {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BLImageView flashLightButton;

  @NonNull
  public final ZXingView scanView;

  public ActivityCaptureBinding(@NonNull RelativeLayout root,
      @NonNull BLImageView flashLightButton, @NonNull ZXingView scanView) {
    this.root = root;
    this.flashLightButton = flashLightButton;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // Checked first, so if both views are missing, only iv_flash_light is named.
      id = R.id.iv_flash_light;
      BLImageView flashLightButton = (BLImageView) ViewFinder.findView(id, rootView);
      if (flashLightButton == null) {
        break missingId;
      }

      id = R.id.zXing;
      ZXingView scanView = (ZXingView) ViewFinder.findView(id, rootView);
      if (scanView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCaptureBinding((RelativeLayout) rootView, flashLightButton, scanView);
    }
    // id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
