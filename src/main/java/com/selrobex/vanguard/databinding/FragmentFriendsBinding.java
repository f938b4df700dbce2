/*
 * Binds the fragment_friends layout, a SmartRefreshLayout root holding a RecyclerView with id rc,
 * and exposes just those two views. inflate builds the tree and passes its root to bind. bind
 * returns a binding, or reports the missing rc id and returns null.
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

public final class FragmentFriendsBinding implements BindingRootHolder {
  public final SmartRefreshLayout rootLayout;

  public final RecyclerView recyclerView;

  public FragmentFriendsBinding(SmartRefreshLayout rootLayout,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so the parent only shapes layout params; addView attaches when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFriendsBinding bind(View rootView) {
    // A missing required child breaks out of the block with its id.
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rc, rootView);
      if (recyclerView == null) {
        id = R.id.rc;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new FragmentFriendsBinding((SmartRefreshLayout) rootView, recyclerView);
    }
    // Reached only through the break, with id set to R.id.rc.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
