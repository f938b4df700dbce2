/*
 * Wraps the layout_kill layout, a BLLinearLayout root. inflate builds the tree and passes its root
 * to bind. bind requires the ids iv, tv_name and tv_name_kill to be present, checked in that
 * order, before it wraps the root; the first missing one is reported by resource name and bind
 * returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutKillBinding implements BindingRootHolder {
  public final BLLinearLayout rootLayout;

  public LayoutKillBinding(BLLinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static LayoutKillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutKillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so a non-null parent only supplies layout params; addView attaches, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKillBinding bind(View rootView) {
    // A missing required child breaks out of the block with its id.
    int id;
    missingId: {
      // If both iv and tv_name_kill are absent, only iv is reported, since lookups stop at the
      // first null.
      AppCompatImageView iv = (AppCompatImageView) ViewFinder.find(R.id.iv, rootView);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      BLTextView tvName = (BLTextView) ViewFinder.find(R.id.tv_name, rootView);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      BLTextView tvNameKill = (BLTextView) ViewFinder.find(R.id.tv_name_kill, rootView);
      if (tvNameKill == null) {
        id = R.id.tv_name_kill;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BLLinearLayout.
      return new LayoutKillBinding((BLLinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
