/*
 * Gives typed access to the views of the activity_add_place layout: the root, a mode button and a
 * save button, a name field, and three RecyclerView lists. inflate builds the tree and passes it
 * to bind, which looks up thirteen children in turn and keeps six of them. A null lookup stops the
 * chain, the missing id is reported, and null is returned.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityAddPlaceBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final BLTextView btnMode;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final BLEditText edtName;

  @NonNull
  public final RecyclerView labList;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final RecyclerView priceList;

  /**
   * Assigns the views without any checks; bind is the caller that makes sure each one is non-null.
   */
  public ActivityAddPlaceBinding(@NonNull LinearLayoutCompat root, @NonNull BLTextView btnMode,
      @NonNull BLTextView btnSave, @NonNull BLEditText edtName, @NonNull RecyclerView labList,
      @NonNull RecyclerView picList, @NonNull RecyclerView priceList) {
    this.root = root;
    this.btnMode = btnMode;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.labList = labList;
    this.picList = picList;
    this.priceList = priceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params and is never used to attach here, so
    // the root is added to parent at most once, below.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // Each step sets id first, so the code after the block knows which lookup failed.
      id = R.id.btn_mode;
      BLTextView btnMode = (BLTextView) ViewFinder.findView(id, rootView);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = (BLTextView) ViewFinder.findView(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_name;
      BLEditText edtName = (BLEditText) ViewFinder.findView(id, rootView);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rc_lab;
      RecyclerView labList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (labList == null) {
        break missingId;
      }

      id = R.id.rc_pic;
      RecyclerView picList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (picList == null) {
        break missingId;
      }

      id = R.id.rc_price;
      RecyclerView priceList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (priceList == null) {
        break missingId;
      }

      // scrollView and the tv_ views below must exist for bind to succeed, but none of them is
      // stored.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      // Unlike the other tv_ views, tv_6 is expected to be an AppCompatImageView; a view of
      // another type under that id makes this cast throw ClassCastException.
      id = R.id.tv_6;
      AppCompatImageView tv6 = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityAddPlaceBinding((LinearLayoutCompat) rootView, btnMode, btnSave, edtName,
          labList, picList, priceList);
    }
    // Only the first missing id is reported, because the chain stops at the first null; null is
    // then returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
