/*
 * Wraps the inflated appointment-list layout so callers get its list and refresh container as
 * typed fields. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by id and builds the holder only when all are found; otherwise it reports
 * the first missing id and returns null.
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

public final class ActivityMyAppointmentBinding implements BindingRootHolder {
  public final LinearLayoutCompat rootView;

  public final RecyclerView rc;

  public final SmartRefreshLayout refresh;

  public ActivityMyAppointmentBinding(LinearLayoutCompat rootView,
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
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  public static ActivityMyAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done separately by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyAppointmentBinding bind(View rootView) {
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

      return new ActivityMyAppointmentBinding((LinearLayoutCompat) rootView, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
