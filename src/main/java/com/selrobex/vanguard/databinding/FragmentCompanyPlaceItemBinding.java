/*
 * Binds the fragment_company_place_item layout: a SmartRefreshLayout root with one RecyclerView
 * child, id rc. inflate builds the view tree and hands its root to bind. bind can also wrap a view
 * inflated elsewhere, and it returns either a binding or null after reporting the missing id.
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

public final class FragmentCompanyPlaceItemBinding implements BindingRootHolder {
  /**
   * Holds the same object as refreshLayout, since bind passes the cast root for both.
   */
  public final SmartRefreshLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentCompanyPlaceItemBinding(SmartRefreshLayout rootLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentCompanyPlaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCompanyPlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so a non-null parent only supplies layout params; addView below does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCompanyPlaceItemBinding bind(View rootView) {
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
      return new FragmentCompanyPlaceItemBinding(refreshLayout, recyclerView, refreshLayout);
    }
    // Example: without rc, id is R.id.rc and the message ends with its resource name in
    // package:id/rc form.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
