/*
 * Binds the adapter_picture layout, a ConstraintLayout whose root is the only view kept in the
 * binding. bind still requires the children with ids del and iv, searched in that order. It
 * returns null after logging the first one not found.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterPictureBinding implements BindingRootHolder {
  public final ConstraintLayout rootView;

  public AdapterPictureBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPictureBinding bind(View rootView) {
    int id;
    missingId: {
      // If del is missing, the search stops here and iv is never looked up, so del is what gets
      // reported.
      id = R.id.del;
      AppCompatImageView delete = (AppCompatImageView) ViewFinder.find(R.id.del, rootView);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView view = (ShapeableImageView) ViewFinder.find(R.id.iv, rootView);
      if (view == null) {
        break missingId;
      }

      // Both finds returned non-null to reach this point, and the root is cast to
      // ConstraintLayout.
      return new AdapterPictureBinding((ConstraintLayout) rootView);
    }
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
