/*
 * Builds the view binding for R.layout.dialog_battle_report: inflate creates the views and passes
 * the root to bind, which resolves three child ids in order and, when all are present, returns a
 * binding with the ConstraintLayout root, ivClose and rvReport, or logs the first missing id's
 * resource name and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogBattleReportBinding implements BindingRootHolder {
  /**
   * Fixed at construction and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivClose;

  public final RecyclerView rvReport;

  public DialogBattleReportBinding(ConstraintLayout rootView,
      AppCompatImageView ivClose, RecyclerView rvReport) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvReport = rvReport;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogBattleReportBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogBattleReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated with false, so root only supplies layout parameters; attaching happens below and
    // needs a non-null root.
    View rootView = inflater.inflate(R.layout.dialog_battle_report, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogBattleReportBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before each lookup so that after a break it names the view whose lookup
    // returned null, e.g. R.id.rv_report if only the last check fails.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewFinder.find(id, rootView);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_header_bg;
      AppCompatImageView ivHeaderBg = ViewFinder.find(id, rootView);
      if (ivHeaderBg == null) {
        break missingId;
      }
      id = R.id.rv_report;
      RecyclerView rvReport = ViewFinder.find(id, rootView);
      if (rvReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; that
      // case is not turned into a null return.
      return new DialogBattleReportBinding((ConstraintLayout) rootView, ivClose, rvReport);
    }
    // getResourceName yields the full name of the failing id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
