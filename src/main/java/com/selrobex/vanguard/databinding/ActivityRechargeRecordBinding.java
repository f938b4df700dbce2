/*
 * Binds the activity_recharge_record layout, whose root view is itself a SmartRefreshLayout, so
 * refreshLayout and root refer to the same object. bind requires only rc and ll_progress; on the
 * first one missing, it logs that id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class ActivityRechargeRecordBinding implements BindingRootHolder {
  public final RecyclerView rcList;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under ll_progress and typed as plain View, so no cast is made and any view class is
   * accepted.
   */
  public final View llProgress;

  public final SmartRefreshLayout root;

  public ActivityRechargeRecordBinding(SmartRefreshLayout root, RecyclerView rcList,
      SmartRefreshLayout refreshLayout, View llProgress) {
    this.root = root;
    this.rcList = rcList;
    this.refreshLayout = refreshLayout;
    this.llProgress = llProgress;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; it is attached to below only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout; otherwise the cast after both lookups throws
   * ClassCastException.
   */
  public static ActivityRechargeRecordBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rcList = (RecyclerView) ViewFinder.find(R.id.rc, rootView);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      View llProgress = ViewFinder.find(R.id.ll_progress, rootView);
      if (llProgress == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is the refresh layout, so the same reference fills
      // both the refreshLayout and root parameters.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityRechargeRecordBinding((SmartRefreshLayout) rootView, rcList, refreshLayout, llProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: " + missingId);
    return null;
  }
}
