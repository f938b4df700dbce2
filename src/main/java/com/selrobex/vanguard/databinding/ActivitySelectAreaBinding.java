/*
 * Binds the activity_select_area layout, rooted in a LinearLayoutCompat, exposing a submit view, a
 * list and a StateLayout. inflate builds the tree and defers to bind. bind requires btn_submit,
 * layout_refresh and rc in that order, and logs the first missing id's resource name before
 * returning null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;
import unnamed.StateLayout;

public final class ActivitySelectAreaBinding implements BindingRootHolder {
  public final BLTextView btnSubmit;

  public final RecyclerView rcList;

  /**
   * Found under id layout_refresh.
   */
  public final StateLayout layoutRefresh;

  public final LinearLayoutCompat root;

  public ActivitySelectAreaBinding(LinearLayoutCompat root, BLTextView btnSubmit,
      RecyclerView rcList, StateLayout layoutRefresh) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.rcList = rcList;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivitySelectAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; with false, it only shapes the root's
   * layout params.
   */
  public static ActivitySelectAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May return null, leaving an attached root in parent if attachToParent was true.
    return bind(root);
  }

  public static ActivitySelectAreaBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      BLTextView btnSubmit = (BLTextView) ViewFinder.find(R.id.btn_submit, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      // Looked up before rc, so when both are missing layout_refresh is the one reported.
      id = R.id.layout_refresh;
      StateLayout layoutRefresh = (StateLayout) ViewFinder.find(R.id.layout_refresh, rootView);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rcList = (RecyclerView) ViewFinder.find(R.id.rc, rootView);
      if (rcList == null) {
        break missingId;
      }

      // Argument order follows the constructor, with rcList before layoutRefresh, not the lookup
      // order. rootView must be a LinearLayoutCompat for this cast.
      return new ActivitySelectAreaBinding((LinearLayoutCompat) rootView, btnSubmit, rcList, layoutRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: " + missingId);
    return null;
  }
}
