/*
 * Wraps the inflated activity_withdrawal_record layout and exposes its root, a RecyclerView and
 * the SmartRefreshLayout as final fields. inflate hands the new root to bind. bind requires both
 * ids, checking rc first, and returns null after reporting the first one it cannot find.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityWithdrawalRecordBinding implements BindingRootHolder {

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * List view for the layout, found under R.id.rc.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refresh;

  public ActivityWithdrawalRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.rc = rc;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the root is added to
    // parent manually afterwards if requested.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    // If rc is missing, id stays R.id.rc and refresh is never looked up.
    missingId: {
      id = R.id.rc;
      RecyclerView rc = ViewFinder.findChildViewById(id, rootView);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewFinder.findChildViewById(id, rootView);
      if (refresh == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root element.
      return new ActivityWithdrawalRecordBinding((LinearLayoutCompat) rootView, rc, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    // Yields null when either view is missing.
    return null;
  }
}
