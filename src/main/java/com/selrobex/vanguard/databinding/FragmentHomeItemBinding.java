/*
 * Binds the fragment_home_item layout: a SmartRefreshLayout root wrapping a RecyclerView with id
 * rc. inflate builds the views and passes the root to bind. bind returns a binding when rc is
 * found, and otherwise reports the id's resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class FragmentHomeItemBinding implements BindingRootHolder {
  /**
   * Also stored as refreshLayout; getRoot returns this same SmartRefreshLayout.
   */
  public final SmartRefreshLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentHomeItemBinding(SmartRefreshLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here, since attach is false; the addView branch
    // attaches and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeItemBinding bind(View rootView) {
    // A missing required child breaks out of the block with its id.
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rc, rootView);
      if (recyclerView == null) {
        id = R.id.rc;
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      return new FragmentHomeItemBinding(refreshLayout, recyclerView, refreshLayout);
    }
    // For a missing rc, the reported text ends with its name in package:id/rc form.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
