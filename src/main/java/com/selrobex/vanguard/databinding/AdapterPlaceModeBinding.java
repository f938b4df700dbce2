/*
 * Gives typed access to the views of the adapter_place_mode layout: a BLCheckBox in field cb, a
 * title text view, and the root ConstraintLayout, which is stored twice, as layout and as
 * rootView. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up each child by id and calls the constructor only when all of them are present. bind also
 * accepts a root inflated elsewhere, as long as it comes from this layout.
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
import com.noober.background.view.BLCheckBox;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterPlaceModeBinding implements BindingRootHolder {
  @NonNull
  public final BLCheckBox cb;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references as given. Nothing here checks that they belong to one tree, so a caller
   * other than bind must pass matching views.
   */
  public AdapterPlaceModeBinding(@NonNull ConstraintLayout rootView, @NonNull BLCheckBox cb,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is built without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs; with
    // true it would return parent instead. The parent, when given, still supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_place_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaceModeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.cb;
      BLCheckBox cb = (BLCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cb == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type throws ClassCastException instead of
      // being reported as a missing id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterPlaceModeBinding(layout, cb, layout, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, so a missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
