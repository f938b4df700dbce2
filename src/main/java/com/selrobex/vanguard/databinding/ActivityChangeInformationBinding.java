/*
 * Binds activity_change_information but exposes only its root: bind requires four children,
 * btn_avatar, btn_name, tv_id and tv_name, yet keeps none of them. Each child is checked in turn;
 * the first missing one is reported by its resource name and null is returned.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLImageView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityChangeInformationBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  public ActivityChangeInformationBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityChangeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, a non-null parent is required
    // for the addView that follows.
    View root = inflater.inflate(R.layout.activity_change_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeInformationBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.btn_avatar;
      BLImageView btnAvatar = (BLImageView) ViewFinder.findView(id, rootView);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_name;
      // The view under btn_name is expected to be a LinearLayoutCompat; any other type makes this
      // cast throw rather than be reported.
      LinearLayoutCompat btnName = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Only the root is passed on; the four children found above are required for success but are
      // not stored.
      return new ActivityChangeInformationBinding((LinearLayoutCompat) rootView);
    }
    // Reached only when one of the four lookups returned null; id names that child in the report,
    // and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
