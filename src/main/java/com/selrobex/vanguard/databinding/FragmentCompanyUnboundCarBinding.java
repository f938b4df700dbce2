/*
 * Binds the fragment_company_unbound_car layout, whose SmartRefreshLayout root holds one
 * RecyclerView with id rc. inflate inflates the tree and hands the root to bind. bind can also be
 * called on a view inflated elsewhere, and returns either a binding or null after reporting the
 * missing id.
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

public final class FragmentCompanyUnboundCarBinding implements BindingRootHolder {
  /**
   * rootLayout and refreshLayout refer to one object, because bind passes the cast root for both.
   */
  public final SmartRefreshLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentCompanyUnboundCarBinding(SmartRefreshLayout rootLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentCompanyUnboundCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCompanyUnboundCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, a non-null parent only contributes layout params; addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_unbound_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCompanyUnboundCarBinding bind(View rootView) {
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
      return new FragmentCompanyUnboundCarBinding(refreshLayout, recyclerView, refreshLayout);
    }
    // Example: when rc is missing, id holds R.id.rc and the reported text ends in its name,
    // package:id/rc.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
