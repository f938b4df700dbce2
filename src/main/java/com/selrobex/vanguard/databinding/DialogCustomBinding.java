/*
 * Builds the view binding for R.layout.dialog_custom. inflate creates the views and passes the
 * root to bind. bind resolves five child ids in order. A null result from any lookup logs that
 * id's resource name and returns null. When all five resolve, the root, already cast to
 * BLConstraintLayout, and those five children go into a new binding. The cast happens partway
 * through the checks, so a root of the wrong type fails before the last three lookups run.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogCustomBinding implements BindingRootHolder {
  /**
   * The layout's root, fixed at construction and returned by getRoot.
   */
  public final BLConstraintLayout rootView;

  public final BLTextView btnCancel;

  public final BLTextView btnConfirm;

  /**
   * Filled from the edt lookup; the layout must place a BLEditText or subclass there.
   */
  public final BLEditText edt;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvTitle;

  public DialogCustomBinding(BLConstraintLayout rootView, BLTextView btnCancel,
      BLTextView btnConfirm, BLEditText edt, AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edt = edt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching and added to root below only when attachToRoot is
    // true, which then requires a non-null root.
    View rootView = inflater.inflate(R.layout.dialog_custom, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogCustomBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the failing view, e.g.
    // R.id.tv_content when only that lookup is null.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewFinder.find(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewFinder.find(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }
      // The cast runs before the edt, tv_content and tv_title lookups, so a root that is not a
      // BLConstraintLayout throws ClassCastException here, even if those views are missing.
      BLConstraintLayout layout = (BLConstraintLayout) rootView;
      id = R.id.edt;
      BLEditText edt = ViewFinder.find(id, rootView);
      if (edt == null) {
        break missingId;
      }
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewFinder.find(id, rootView);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // btnCancel and btnConfirm share a type, as do tvContent and tvTitle, so the arguments must
      // follow the constructor's order; a swap would still compile.
      return new DialogCustomBinding(layout, btnCancel, btnConfirm, edt,
          tvContent, tvTitle);
    }
    // Reached only through a break, with id on the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
