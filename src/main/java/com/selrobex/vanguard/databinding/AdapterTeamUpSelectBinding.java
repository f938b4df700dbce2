/*
 * Builds the view binding for R.layout.adapter_team_up_select: inflate creates the views and
 * passes the root to bind, which checks the one required child id and returns a binding holding
 * the LinearLayout root and that child, or logs the id's resource name and returns null when the
 * lookup fails.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterTeamUpSelectBinding implements BindingRootHolder {
  /**
   * The layout's root, fixed at construction and returned by getRoot.
   */
  public final LinearLayout rootView;

  public final AppCompatTextView tv;

  public AdapterTeamUpSelectBinding(LinearLayout rootView,
      AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterTeamUpSelectBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static AdapterTeamUpSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; when attachToRoot is true it is added to root afterwards, so root must
    // not be null in that case.
    View rootView = inflater.inflate(R.layout.adapter_team_up_select, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static AdapterTeamUpSelectBinding bind(View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      // With a single lookup, any failure logged by this method names R.id.tv.
      id = R.id.tv;
      AppCompatTextView tv = ViewFinder.find(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; another root type throws ClassCastException
      // here instead of reaching the null return.
      return new AdapterTeamUpSelectBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
