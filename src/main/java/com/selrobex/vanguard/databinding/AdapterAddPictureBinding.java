/*
 * Wraps the inflated adapter_add_picture layout and exposes only its root. bind still requires the
 * iv child to exist before it returns a binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class AdapterAddPictureBinding implements BindingRootHolder {

  @NonNull
  public final ConstraintLayout rootView;

  public AdapterAddPictureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item's own root, which bind wraps.
    View root = inflater.inflate(R.layout.adapter_add_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout must contain iv as a ShapeableImageView for bind to succeed.
      id = R.id.iv;
      ShapeableImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }
      // The cast needs the root element to be a ConstraintLayout.
      return new AdapterAddPictureBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    // Returns null when iv is absent, after reporting its resource name.
    return null;
  }
}
