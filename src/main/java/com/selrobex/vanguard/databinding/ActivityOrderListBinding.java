/*
 * Wraps the inflated order-list layout so callers reach its list and refresh container through
 * typed fields. Inflation always goes through bind, which resolves the list id first and the
 * refresh id second. It stops at the first one not found, reports that id by resource name and
 * returns null instead of a holder.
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

public final class ActivityOrderListBinding implements BindingRootHolder {
  public final LinearLayoutCompat rootView;

  public final RecyclerView rc;

  public final SmartRefreshLayout refresh;

  public ActivityOrderListBinding(LinearLayoutCompat rootView,
      RecyclerView rc, SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; addView attaches it afterwards,
    // so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderListBinding bind(View rootView) {
    int id;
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

      // The root is cast to LinearLayoutCompat, so a layout whose root is another type throws here
      // rather than returning null.
      return new ActivityOrderListBinding((LinearLayoutCompat) rootView, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
