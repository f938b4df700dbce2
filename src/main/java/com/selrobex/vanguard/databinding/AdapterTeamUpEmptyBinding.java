/*
 * Builds the view binding for R.layout.adapter_team_up_empty. inflate creates the view tree, adds
 * it to a parent only when asked, and hands the root to bind. bind checks eight child ids in a
 * fixed order through ViewFinder.find. Only when every lookup is non-null does it wrap the root,
 * cast to ConstraintLayout, in a new binding, and that binding holds nothing but the root. On the
 * first null it logs that id's resource name through MissingViewLogger and returns null, so every
 * caller must check the result.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterTeamUpEmptyBinding implements BindingRootHolder {
  /**
   * Set once by the constructor and handed back by getRoot; it is the same object that bind
   * received.
   */
  public final ConstraintLayout rootView;

  public AdapterTeamUpEmptyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new view gets no parent layout parameters and stays
   * unattached.
   */
  public static AdapterTeamUpEmptyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static AdapterTeamUpEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Always inflates with false; when root is non-null the inflater uses it only to create layout
    // parameters, and attaching is left to the addView below, which needs a non-null root whenever
    // attachToRoot is true.
    View rootView = inflater.inflate(R.layout.adapter_team_up_empty, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static AdapterTeamUpEmptyBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is declared outside the block and reassigned before every lookup, so after a break it
    // still names the view that failed, e.g. a null iv_voice after four passing checks leaves id
    // at R.id.iv_voice.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewFinder.find(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewFinder.find(id, rootView);
      if (btnSwitch == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      BLImageView ivAvatar = ViewFinder.find(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_recording;
      AppCompatImageView ivRecording = ViewFinder.find(id, rootView);
      if (ivRecording == null) {
        break missingId;
      }
      id = R.id.iv_show;
      BLImageView ivShow = ViewFinder.find(id, rootView);
      if (ivShow == null) {
        break missingId;
      }
      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewFinder.find(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.find(id, rootView);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_show;
      AppCompatTextView tvShow = ViewFinder.find(id, rootView);
      if (tvShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than returning null, if the layout's root is
      // not a ConstraintLayout.
      return new AdapterTeamUpEmptyBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the log
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
