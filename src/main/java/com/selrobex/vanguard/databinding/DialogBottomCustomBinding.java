/*
 * Builds the view binding for R.layout.dialog_bottom_custom. inflate creates the views and passes
 * the root to bind. bind resolves eight child ids in a fixed order through ViewFinder.find, and
 * the first null result stops it. That id's resource name is then logged and null is returned.
 * When all eight resolve, they and the root, cast to BLLinearLayout, are stored in a new binding
 * through the constructor, in parameter order.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.widget.MaxHeightRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogBottomCustomBinding implements BindingRootHolder {
  /**
   * Returned by getRoot and fixed once the constructor has run.
   */
  public final BLLinearLayout rootView;

  public final BLTextView btnCancel;

  public final BLTextView btnConfirm;

  /**
   * Filled from the edt_car_code lookup; the layout must declare an AppCompatEditText or subclass
   * there.
   */
  public final AppCompatEditText edtCarCode;

  public final LinearLayoutCompat llBtn;

  public final MaxHeightRecyclerView rc;

  public final LinearLayoutCompat rlSearch;

  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so the v_line lookup accepts whichever view class the layout places
   * there.
   */
  public final View vLine;

  public DialogBottomCustomBinding(BLLinearLayout rootView,
      BLTextView btnCancel, BLTextView btnConfirm,
      AppCompatEditText edtCarCode, LinearLayoutCompat llBtn,
      MaxHeightRecyclerView rc, LinearLayoutCompat rlSearch,
      AppCompatTextView tvTitle, View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtCarCode = edtCarCode;
    this.llBtn = llBtn;
    this.rc = rc;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogBottomCustomBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogBottomCustomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and added to root below only when attachToRoot is true; root
    // must then be non-null.
    View rootView = inflater.inflate(R.layout.dialog_bottom_custom, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogBottomCustomBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checks run in a fixed order: with rl_search and v_line both absent, rl_search is reported
    // because it comes first.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewFinder.find(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewFinder.find(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.edt_car_code;
      AppCompatEditText edtCarCode = ViewFinder.find(id, rootView);
      if (edtCarCode == null) {
        break missingId;
      }
      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewFinder.find(id, rootView);
      if (llBtn == null) {
        break missingId;
      }
      id = R.id.rc;
      MaxHeightRecyclerView rc = ViewFinder.find(id, rootView);
      if (rc == null) {
        break missingId;
      }
      id = R.id.rl_search;
      LinearLayoutCompat rlSearch = ViewFinder.find(id, rootView);
      if (rlSearch == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.v_line;
      // Because this lookup is typed View, only a missing v_line can fail it, not its class.
      View vLine = ViewFinder.find(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // btnCancel and btnConfirm share a type, as do llBtn and rlSearch, so argument order must
      // match the constructor's parameters; a swap in either pair would still compile.
      return new DialogBottomCustomBinding((BLLinearLayout) rootView, btnCancel, btnConfirm,
          edtCarCode, llBtn, rc, rlSearch, tvTitle, vLine);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
