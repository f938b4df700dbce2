/*
 * Builds the view binding for R.layout.dialog_message: inflate creates the views and passes the
 * root to bind, which checks five child ids in order and builds a binding from the
 * BLConstraintLayout root and three of those children, or logs the first missing id's resource
 * name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogMessageBinding implements BindingRootHolder {
  /**
   * Set once by the constructor and returned by getRoot.
   */
  public final BLConstraintLayout rootView;

  /**
   * Typed BLConstraintLayout, so btn_confirm in the layout must be that class or a subclass, not a
   * button widget.
   */
  public final BLConstraintLayout btnConfirm;

  /**
   * content is filled from tv_content and time from tv_time; the field names do not match the ids.
   */
  public final TextView content;

  public final BLTextView time;

  public DialogMessageBinding(BLConstraintLayout rootView,
      BLConstraintLayout btnConfirm, TextView content, BLTextView time) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; the addView below attaches it only when attachToRoot is true and then
    // needs a non-null root.
    View rootView = inflater.inflate(R.layout.dialog_message, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogMessageBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing view, e.g. R.id.title
    // if btn_confirm resolved but title did not.
    missingId: {
      id = R.id.btn_confirm;
      BLConstraintLayout btnConfirm = ViewFinder.find(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv;
      BLTextView tv = ViewFinder.find(id, rootView);
      if (tv == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView content = ViewFinder.find(id, rootView);
      if (content == null) {
        break missingId;
      }
      id = R.id.tv_time;
      BLTextView time = ViewFinder.find(id, rootView);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BLConstraintLayout; the arguments
      // follow the constructor's order of btnConfirm, content, time.
      return new DialogMessageBinding((BLConstraintLayout) rootView, btnConfirm, content, time);
    }
    // Runs only after a break; getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
