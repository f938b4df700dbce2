/*
 * Binds activity_battle_record_details, exposing its root, two image views, a RecyclerView and a
 * status text. bind looks up iv_pic, iv_status, rc and tv_status in that order and keeps all four,
 * so each field matches one checked id. The first null lookup is named in a report, and bind then
 * returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityBattleRecordDetailsBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView picImage;

  /**
   * A BLImageView, so the view under iv_status must be of that type or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLImageView statusImage;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final BLTextView statusText;

  /**
   * Stores the four views and the root unchecked; bind passes them only after each has tested
   * non-null.
   */
  public ActivityBattleRecordDetailsBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView picImage, @NonNull BLImageView statusImage,
      @NonNull RecyclerView recordList, @NonNull BLTextView statusText) {
    this.root = root;
    this.picImage = picImage;
    this.statusImage = statusImage;
    this.recordList = recordList;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityBattleRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBattleRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is dereferenced after
    // inflation.
    View root = inflater.inflate(R.layout.activity_battle_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in fixed order; a missing rc, for example, leaves id at R.id.rc, and tv_status is
   * never tried.
   */
  public static ActivityBattleRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.iv_pic;
      AppCompatImageView picImage = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      BLImageView statusImage = (BLImageView) ViewFinder.findView(id, rootView);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView recordList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView statusText = (BLTextView) ViewFinder.findView(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new ActivityBattleRecordDetailsBinding((LinearLayoutCompat) rootView, picImage,
          statusImage, recordList, statusText);
    }
    // Turns the failed id into its full resource name for the report; null is returned afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
