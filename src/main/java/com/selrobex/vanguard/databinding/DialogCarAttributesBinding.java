/*
 * Builds the view binding for R.layout.dialog_car_attributes: inflate creates the views and passes
 * the root to bind, which checks four child ids in order and returns a binding with the
 * BLConstraintLayout root, btnCancel, ivCar and rc when every check passes, or logs the first
 * missing id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogCarAttributesBinding implements BindingRootHolder {
  /**
   * Returned by getRoot; set once in the constructor.
   */
  public final BLConstraintLayout rootView;

  /**
   * Filled from btn_cancel; the layout must place an AppCompatImageView or subclass there.
   */
  public final AppCompatImageView btnCancel;

  public final AppCompatImageView ivCar;

  public final RecyclerView rc;

  public DialogCarAttributesBinding(BLConstraintLayout rootView,
      AppCompatImageView btnCancel, AppCompatImageView ivCar,
      RecyclerView rc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivCar = ivCar;
    this.rc = rc;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogCarAttributesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogCarAttributesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated with false; attaching is done by the addView below, only when attachToRoot is true.
    View rootView = inflater.inflate(R.layout.dialog_car_attributes, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogCarAttributesBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id changes before each lookup, so a failure of the last check leaves id at R.id.tv_title for
    // the log.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewFinder.find(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewFinder.find(id, rootView);
      if (ivCar == null) {
        break missingId;
      }
      id = R.id.rc;
      RecyclerView rc = ViewFinder.find(id, rootView);
      if (rc == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BLConstraintLayout,
      // instead of returning null.
      return new DialogCarAttributesBinding((BLConstraintLayout) rootView, btnCancel, ivCar, rc);
    }
    // Runs only after a break, naming the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
