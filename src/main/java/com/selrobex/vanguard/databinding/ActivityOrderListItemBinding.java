/*
 * Wraps the inflated order-list-item layout, which uses the same list and refresh container ids as
 * the order list, and exposes them as typed fields. bind checks both ids in order under the given
 * root and builds the holder only when both resolve. Otherwise it logs the missing id's resource
 * name and yields null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityOrderListItemBinding implements BindingRootHolder {
  public final LinearLayoutCompat rootView;

  public final RecyclerView rc;

  public final SmartRefreshLayout refresh;

  public ActivityOrderListItemBinding(LinearLayoutCompat rootView,
      RecyclerView rc, SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is left for the caller to place.
   */
  public static ActivityOrderListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderListItemBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the reporting code below, with id
    // still set to the missing view.
    missingId: {
      id = R.id.rc;
      RecyclerView rc = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityOrderListItemBinding((LinearLayoutCompat) rootView, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
