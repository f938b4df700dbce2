/*
 * Binds the adapter_play_games_user layout to typed fields: an avatar image, a progress indicator,
 * a time text and a plain View, all under a ConstraintLayout root. Inflation and binding are
 * split, so a caller can either inflate into a parent or bind a root it already has; both paths
 * end in bind. bind resolves the four children in a fixed order and builds the object only when
 * every one is found.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterPlayGamesUserBinding implements BindingRootHolder {
  @NonNull
  public final BLImageView avatar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View view;

  /**
   * Keeps each view in a final field. The parameter order (avatar, progress, time, cover) is not
   * the field order, so positional calls must follow this signature.
   */
  public AdapterPlayGamesUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView avatar, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView timeText, @NonNull View view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayGamesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayGamesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params while
    // inflate still returns the root that bind needs. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.adapter_play_games_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayGamesUserBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Lookups run iv_avatar, progress_blood, tv_time, v_cover in that order. For example, if
    // iv_avatar and progress_blood resolve but tv_time does not, id is still R.id.tv_time when the
    // block is left.
    missingId: {
      id = R.id.iv_avatar;
      BLImageView avatar = (BLImageView) ViewFinder.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.progress_blood;
      LinearProgressIndicator progressBar =
          (LinearProgressIndicator) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.v_cover;
      // The v_cover child is kept as a plain View, so no cast is applied and a view of any type
      // with that id is accepted.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new AdapterPlayGamesUserBinding((ConstraintLayout) rootView, avatar, progressBar,
          timeText, view);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message passed
    // to MissingViewLogger.report, and then null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
