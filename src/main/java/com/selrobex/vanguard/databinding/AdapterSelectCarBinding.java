/*
 * Binds the adapter_select_car layout, a ConstraintLayout root with a BLImageView under id iv and
 * a text view under id tv, to typed fields. The inflate overloads produce the tree and pass its
 * root to bind. bind resolves both children before building the object, and reports the first one
 * that is missing.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterSelectCarBinding implements BindingRootHolder {
  @NonNull
  public final BLImageView image;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  public AdapterSelectCarBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; the
    // optional parent only sets layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.adapter_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCarBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // The ImageView id is checked before the text id. If both are absent, id remains R.id.iv at
      // the break, and only that id is reported.
      id = R.id.iv;
      BLImageView image = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView text = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both children resolve, so a root of another type throws
      // ClassCastException at this point.
      return new AdapterSelectCarBinding((ConstraintLayout) rootView, image, text);
    }
    // The failing id is turned into a package:type/entry name for the report, and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
