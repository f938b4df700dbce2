/*
 * Checks that seven toolbar views exist under a parent and wraps that parent as the binding root.
 * inflate always adds the layout to a required parent, and bind keeps none of the children it
 * finds, so callers get only getRoot and must look up the toolbar views themselves. A missing view
 * or a null parent is reported through MissingViewLogger and no binding is made.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutToolbarBinding implements BindingRootHolder {
  /**
   * Holds whatever view bind received; through inflate that is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  public LayoutToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported under the text "parent" and nothing is inflated.
    if (parent == null) {
      MissingViewLogger.report("parent");
      return null;
    }

    // The two-argument inflate attaches the layout to parent because parent is non-null here; its
    // return value is ignored and bind searches parent instead.
    inflater.inflate(R.layout.layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Seven IDs are checked in order for presence only; for example, a layout without v_line
    // passes the first six lookups and reports the resource name of v_line.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_shape;
      BLTextView tvRightShape = (BLTextView) ViewFinder.find(id, rootView);
      if (tvRightShape == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      AppCompatTextView tvRightText = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewFinder.find(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // All seven children were found; only the root is stored.
      return new LayoutToolbarBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
