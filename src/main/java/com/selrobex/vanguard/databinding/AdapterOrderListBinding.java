/*
 * Binds the adapter_order_list layout, a BLConstraintLayout row exposing a picture and texts for
 * title, place, price, and start, end and play time. bind searches eight ids in turn, from iv_more
 * to tv_title, and builds the binding only when all are found. Any miss stops the search, logs the
 * missing id's resource name and yields null, so an incomplete layout never produces a partly
 * filled binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterOrderListBinding implements BindingRootHolder {
  public final BLConstraintLayout rootView;

  public final BLImageView picture;

  public final AppCompatTextView endTimeText;

  public final AppCompatTextView placeText;

  public final AppCompatTextView playTimeText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView startTimeText;

  public final AppCompatTextView titleText;

  public AdapterOrderListBinding(BLConstraintLayout rootView,
      BLImageView picture, AppCompatTextView endTimeText,
      AppCompatTextView placeText, AppCompatTextView playTimeText,
      AppCompatTextView priceText, AppCompatTextView startTimeText,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.picture = picture;
    this.endTimeText = endTimeText;
    this.placeText = placeText;
    this.playTimeText = playTimeText;
    this.priceText = priceText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. Attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterOrderListBinding bind(View rootView) {
    int id;
    missingId: {
      // iv_more heads the chain, so it must exist before any of the later views are looked up at
      // all.
      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewFinder.find(R.id.iv_more, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      BLImageView picture = (BLImageView) ViewFinder.find(R.id.iv_picture, rootView);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView endTimeText = (AppCompatTextView) ViewFinder.find(R.id.tv_end_time, rootView);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_place;
      AppCompatTextView placeText = (AppCompatTextView) ViewFinder.find(R.id.tv_place, rootView);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      AppCompatTextView playTimeText = (AppCompatTextView) ViewFinder.find(R.id.tv_play_time, rootView);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = (AppCompatTextView) ViewFinder.find(R.id.tv_price, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView startTimeText = (AppCompatTextView) ViewFinder.find(R.id.tv_start_time, rootView);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(R.id.tv_title, rootView);
      if (titleText == null) {
        break missingId;
      }

      // All eight finds have succeeded here. The root cast requires the layout's top element to be
      // a BLConstraintLayout, or it throws ClassCastException.
      return new AdapterOrderListBinding((BLConstraintLayout) rootView, picture, endTimeText,
          placeText, playTimeText, priceText, startTimeText, titleText);
    }
    // With tv_place absent, the search finds iv_more, iv_picture and tv_end_time, stops at
    // tv_place, and this line logs the full resource name of tv_place.
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
