/*
 * Binds the adapter_friends layout, a ConstraintLayout row exposing an invite button, an avatar,
 * and name, online and status texts. inflate builds the views and hands the root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all five are present.
 * On the first miss it logs that view's resource name and returns null, so callers must handle a
 * null result.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterFriendsBinding implements BindingRootHolder {
  public final ConstraintLayout rootView;

  public final AppCompatTextView inviteButton;

  public final BLImageView avatar;

  public final AppCompatTextView nameText;

  public final BLTextView onlineText;

  public final AppCompatTextView statusText;

  public AdapterFriendsBinding(ConstraintLayout rootView,
      AppCompatTextView inviteButton, BLImageView avatar,
      AppCompatTextView nameText, BLTextView onlineText,
      AppCompatTextView statusText) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.onlineText = onlineText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout params without adding
    // it. The addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterFriendsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a find fails and the break leaves the block, id still
    // names the missing view. For example, if btn_invite and iv_avatar are found but tv_name is
    // not, the search stops there and tv_name is reported.
    missingId: {
      id = R.id.btn_invite;
      AppCompatTextView inviteButton = (AppCompatTextView) ViewFinder.find(R.id.btn_invite, rootView);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BLImageView avatar = (BLImageView) ViewFinder.find(R.id.iv_avatar, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.find(R.id.tv_name, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_online;
      BLTextView onlineText = (BLTextView) ViewFinder.find(R.id.tv_online, rootView);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = (AppCompatTextView) ViewFinder.find(R.id.tv_status, rootView);
      if (statusText == null) {
        break missingId;
      }

      return new AdapterFriendsBinding((ConstraintLayout) rootView, inviteButton, avatar, nameText,
          onlineText, statusText);
    }
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
