/*
 * Binds the activity_select_car layout, rooted in a ConstraintLayout, to seven final view fields.
 * inflate builds the tree and defers to bind, which checks twelve ids in a fixed order; five of
 * them are required but not stored. On the first missing id, bind logs its resource name and
 * returns null. Otherwise it casts the root and constructs the binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.widget.MarqueeLightView;
import com.noober.background.view.BLLinearLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;
import unnamed.StateLayout;

public final class ActivitySelectCarBinding implements BindingRootHolder {
  /**
   * A FrameLayout found under btn_confirm, so it is handled as a container rather than as a button
   * class.
   */
  public final FrameLayout btnConfirm;

  public final AppCompatImageView btnRecording;

  public final AppCompatImageView btnVoice;

  /**
   * rcCar and rcUser come from the separate ids rc_car and rc_user and are distinct lists.
   */
  public final RecyclerView rcCar;

  public final RecyclerView rcUser;

  public final AppCompatTextView tvTime;

  public final StateLayout layoutRefresh;

  public final ConstraintLayout root;

  public ActivitySelectCarBinding(ConstraintLayout root, FrameLayout btnConfirm,
      AppCompatImageView btnRecording, AppCompatImageView btnVoice, RecyclerView rcCar,
      RecyclerView rcUser, AppCompatTextView tvTime, StateLayout layoutRefresh) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnRecording = btnRecording;
    this.btnVoice = btnVoice;
    this.rcCar = rcCar;
    this.rcUser = rcUser;
    this.tvTime = tvTime;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivitySelectCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static ActivitySelectCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May return null when a required id is absent; the root stays attached to parent in that
    // case.
    return bind(root);
  }

  public static ActivitySelectCarBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FrameLayout btnConfirm = (FrameLayout) ViewFinder.find(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      AppCompatImageView btnRecording = (AppCompatImageView) ViewFinder.find(R.id.btn_recording, rootView);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      AppCompatImageView btnVoice = (AppCompatImageView) ViewFinder.find(R.id.btn_voice, rootView);
      if (btnVoice == null) {
        break missingId;
      }

      // iv_background, ll, shimmer_view, tv_1 and tv_play are checked only to require their
      // presence; none reaches the constructor.
      id = R.id.iv_background;
      AppCompatImageView ivBackground = (AppCompatImageView) ViewFinder.find(R.id.iv_background, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll;
      BLLinearLayout ll = (BLLinearLayout) ViewFinder.find(R.id.ll, rootView);
      if (ll == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      StateLayout layoutRefresh = (StateLayout) ViewFinder.find(R.id.layout_refresh, rootView);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = (RecyclerView) ViewFinder.find(R.id.rc_car, rootView);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.rc_user;
      RecyclerView rcUser = (RecyclerView) ViewFinder.find(R.id.rc_user, rootView);
      if (rcUser == null) {
        break missingId;
      }

      // The cast assumes the shimmer_view id is a MarqueeLightView in the layout; another class
      // there throws ClassCastException rather than taking the null path.
      id = R.id.shimmer_view;
      MarqueeLightView shimmerView = (MarqueeLightView) ViewFinder.find(R.id.shimmer_view, rootView);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewFinder.find(R.id.tv_1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = (AppCompatTextView) ViewFinder.find(R.id.tv_play, rootView);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.find(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a root that is not a
      // ConstraintLayout fails here rather than at the first lookup.
      return new ActivitySelectCarBinding((ConstraintLayout) rootView, btnConfirm, btnRecording,
          btnVoice, rcCar, rcUser, tvTime, layoutRefresh);
    }
    // Names the first missing id in lookup order, e.g. btn_recording when it and tv_time are both
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: " + missingId);
    return null;
  }
}
