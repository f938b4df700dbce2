/*
 * Builds the view binding for R.layout.adapter_withdrawal_record. inflate creates the views and
 * passes the root to bind. bind resolves six child ids in order and stops at the first one
 * ViewFinder.find returns null for. It then logs that id's resource name and returns null. When
 * all six resolve, five children and the root, cast to BLConstraintLayout, go into a new binding
 * whose public final fields callers use to fill in each row.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterWithdrawalRecordBinding implements BindingRootHolder {
  public final BLConstraintLayout rootView;

  /**
   * Fields come from differently named ids: btnInstructions from btn_instructions, price from
   * tv_price, status from tv_status, time from tv_time, title from tv_title.
   */
  public final AppCompatImageView btnInstructions;

  public final AppCompatTextView price;

  public final AppCompatTextView status;

  public final AppCompatTextView time;

  public final AppCompatTextView title;

  public AdapterWithdrawalRecordBinding(BLConstraintLayout rootView,
      AppCompatImageView btnInstructions, AppCompatTextView price,
      AppCompatTextView status, AppCompatTextView time,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.btnInstructions = btnInstructions;
    this.price = price;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterWithdrawalRecordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static AdapterWithdrawalRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The view is inflated with false and attached only by the addView below, and only when
    // attachToRoot is true.
    View rootView = inflater.inflate(R.layout.adapter_withdrawal_record, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static AdapterWithdrawalRecordBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup so that a break leaves id on the failing view,
    // e.g. a null tv_status logs the name of R.id.tv_status.
    missingId: {
      id = R.id.btn_instructions;
      AppCompatImageView btnInstructions = ViewFinder.find(id, rootView);
      if (btnInstructions == null) {
        break missingId;
      }
      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewFinder.find(id, rootView);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv_price;
      AppCompatTextView price = ViewFinder.find(id, rootView);
      if (price == null) {
        break missingId;
      }
      id = R.id.tv_status;
      AppCompatTextView status = ViewFinder.find(id, rootView);
      if (status == null) {
        break missingId;
      }
      id = R.id.tv_time;
      AppCompatTextView time = ViewFinder.find(id, rootView);
      if (time == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView title = ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Four of the arguments share the type AppCompatTextView, so their order must match the
      // constructor's parameters exactly; swapping price and status would still compile.
      return new AdapterWithdrawalRecordBinding((BLConstraintLayout) rootView, btnInstructions,
          price, status, time, title);
    }
    // Reached only through a break; id then holds the first id whose lookup was null.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
