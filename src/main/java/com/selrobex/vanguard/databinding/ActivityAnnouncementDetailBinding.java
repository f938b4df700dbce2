/*
 * Binds the activity_announcement_detail layout and exposes only its root. bind still requires a
 * child with id tv: when that child is found the root is wrapped, and otherwise its id is reported
 * and null is returned.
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

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityAnnouncementDetailBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  public ActivityAnnouncementDetailBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, the caller
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // tv is checked for presence only, and the binding keeps no reference to it.
      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tv == null) {
        break missingId;
      }

      return new ActivityAnnouncementDetailBinding((LinearLayoutCompat) rootView);
    }
    // Reached only when tv is missing, so this builds the report from tv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
