/*
 * Binds the adapter_team_up layout to typed fields under a ConstraintLayout root: delete and
 * switch buttons, an avatar, recording and voice icons, a show image, and name and show texts.
 * Both inflate overloads build the tree and pass the root to bind. bind resolves eight child ids
 * in a fixed order and reports the first missing one by name. When all eight are found, bind casts
 * the root and calls the constructor, whose parameters follow the same order as the lookups.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterTeamUpBinding implements BindingRootHolder {
  @NonNull
  public final BLImageView avatar;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView recordingIcon;

  @NonNull
  public final BLImageView showImage;

  @NonNull
  public final AppCompatTextView showText;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * Stores each view as given. Four parameters are AppCompatImageView, two are BLImageView and two
   * are AppCompatTextView, so swapping same-typed arguments compiles but attaches behaviour to the
   * wrong view.
   */
  public AdapterTeamUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatImageView switchButton,
      @NonNull BLImageView avatar, @NonNull AppCompatImageView recordingIcon,
      @NonNull BLImageView showImage, @NonNull AppCompatImageView voiceIcon,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView showText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.switchButton = switchButton;
    this.avatar = avatar;
    this.recordingIcon = recordingIcon;
    this.showImage = showImage;
    this.voiceIcon = voiceIcon;
    this.nameText = nameText;
    this.showText = showText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root for bind. A non-null parent only
    // sets layout params, and the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.adapter_team_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamUpBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Order is btn_delete, btn_switch, iv_avatar, iv_recording, iv_show, iv_voice, tv_name,
    // tv_show. If both buttons resolve but iv_avatar does not, id is R.id.iv_avatar at the break,
    // and the later ids are never tried.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView deleteButton =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatImageView switchButton =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BLImageView avatar = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      AppCompatImageView recordingIcon =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordingIcon == null) {
        break missingId;
      }

      // iv_show must be a BLImageView, unlike the AppCompatImageView icons, so a view of another
      // class with this id throws ClassCastException instead of being reported.
      id = R.id.iv_show;
      BLImageView showImage = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView voiceIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_show;
      AppCompatTextView showText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (showText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException at this point.
      return new AdapterTeamUpBinding((ConstraintLayout) rootView, deleteButton, switchButton,
          avatar, recordingIcon, showImage, voiceIcon, nameText, showText);
    }
    // getResourceName turns the failing id into its package:type/entry name for
    // MissingViewLogger.report, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
