/*
 * Builds the view binding for R.layout.dialog_agreement. inflate creates the views and passes the
 * root to bind. bind looks up eight child ids one after another, and the first null result ends
 * the block. That id's resource name is logged through MissingViewLogger and null is returned.
 * Otherwise the root, cast to BLConstraintLayout, and seven children go into a new binding whose
 * public final fields stay fixed for its lifetime.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogAgreementBinding implements BindingRootHolder {
  /**
   * Returned by getRoot; the same object that was given to bind.
   */
  public final BLConstraintLayout rootView;

  public final BLButton btnAgree;

  /**
   * Typed AppCompatTextView, so whatever the layout declares for btn_disagree must be that class
   * or a subclass for the binding to work.
   */
  public final AppCompatTextView btnDisagree;

  public final AppCompatTextView tvContent1;

  public final AppCompatTextView tvContent2;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTitle1;

  public final AppCompatTextView tvTitle2;

  public DialogAgreementBinding(BLConstraintLayout rootView, BLButton btnAgree,
      AppCompatTextView btnDisagree, AppCompatTextView tvContent1,
      AppCompatTextView tvContent2, AppCompatTextView tvTitle,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAgreementBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static DialogAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching; addView below attaches only when attachToRoot is true, and then
    // root must be non-null.
    View rootView = inflater.inflate(R.layout.dialog_agreement, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static DialogAgreementBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The order of checks fixes which id is reported when several are missing: if both tv_title
    // and tv_content2 are absent, tv_content2 is logged because it is checked first.
    missingId: {
      id = R.id.btn_agree;
      BLButton btnAgree = ViewFinder.find(id, rootView);
      if (btnAgree == null) {
        break missingId;
      }
      id = R.id.btn_disagree;
      AppCompatTextView btnDisagree = ViewFinder.find(id, rootView);
      if (btnDisagree == null) {
        break missingId;
      }
      id = R.id.ns;
      NestedScrollView ns = ViewFinder.find(id, rootView);
      if (ns == null) {
        break missingId;
      }
      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewFinder.find(id, rootView);
      if (tvContent1 == null) {
        break missingId;
      }
      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewFinder.find(id, rootView);
      if (tvContent2 == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewFinder.find(id, rootView);
      if (tvTitle1 == null) {
        break missingId;
      }
      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewFinder.find(id, rootView);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Six arguments share the type AppCompatTextView, so they must follow the constructor's
      // parameter order; a swap of tvTitle1 and tvTitle2 would compile unnoticed.
      return new DialogAgreementBinding((BLConstraintLayout) rootView, btnAgree, btnDisagree,
          tvContent1, tvContent2, tvTitle, tvTitle1, tvTitle2);
    }
    // Runs only after a break, with id still on the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
