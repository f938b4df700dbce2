/*
 * Wraps the inflated wallet layout, exposing its instructions and withdrawal buttons, list,
 * refresh container and four amount text views as typed fields. The inflate overloads create the
 * view tree and pass its root to bind, which checks eleven child ids in a fixed order. It builds
 * the holder only when every one resolves. The first id that fails to resolve is turned into its
 * resource name and reported through MissingViewLogger, and null is returned, so callers must
 * handle a null binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityMyWalletBinding implements BindingRootHolder {
  /**
   * Root of the layout; bind casts the given view to this type, so a root of any other type fails
   * with ClassCastException.
   */
  public final LinearLayoutCompat rootView;

  public final LinearLayoutCompat btnInstructions;

  public final BLTextView btnWithdrawal;

  public final RecyclerView rc;

  public final SmartRefreshLayout refresh;

  public final AppCompatTextView tvFrozenAmount;

  public final AppCompatTextView tvTotalAmount;

  public final AppCompatTextView tvTotalWithdraw;

  public final AppCompatTextView tvWallet;

  public ActivityMyWalletBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat btnInstructions, BLTextView btnWithdrawal,
      RecyclerView rc, SmartRefreshLayout refresh,
      AppCompatTextView tvFrozenAmount, AppCompatTextView tvTotalAmount,
      AppCompatTextView tvTotalWithdraw, AppCompatTextView tvWallet) {
    this.rootView = rootView;
    this.btnInstructions = btnInstructions;
    this.btnWithdrawal = btnWithdrawal;
    this.rc = rc;
    this.refresh = refresh;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalWithdraw = tvTotalWithdraw;
    this.tvWallet = tvWallet;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyWalletBinding bind(View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was missing.
    // For example, if tv_frozen_amount is absent, the report names tv_frozen_amount and no later
    // id is checked.
    int id;
    missingId: {
      // The app bar, background image and tv_1 lookups only confirm those views exist; they are
      // not stored as fields, yet a missing one still makes bind fail.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bac_wallet;
      AppCompatImageView bacWallet = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (bacWallet == null) {
        break missingId;
      }

      id = R.id.btn_instructions;
      LinearLayoutCompat btnInstructions = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (btnInstructions == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      BLTextView btnWithdrawal = (BLTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnWithdrawal == null) {
        break missingId;
      }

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

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_frozen_amount;
      AppCompatTextView tvFrozenAmount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_withdraw;
      AppCompatTextView tvTotalWithdraw = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      AppCompatTextView tvWallet = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWallet == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayoutCompat) rootView, btnInstructions, btnWithdrawal,
          rc, refresh, tvFrozenAmount, tvTotalAmount, tvTotalWithdraw, tvWallet);
    }
    // getResourceName gives the package-qualified name in the form package:id/name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
