/*
 * Wraps the adapter_home_lab layout, whose whole content is a single AppCompatImageView. That
 * image view is itself the root, and nothing else is bound.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterHomeLabBinding implements BindingRootHolder {
  public final AppCompatImageView rootView;

  public AdapterHomeLabBinding(AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterHomeLabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHomeLabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this line with a null parent, so the root gets no parent
    // layout params.
    View root = inflater.inflate(R.layout.adapter_home_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHomeLabBinding bind(View rootView) {
    if (rootView == null) {
      MissingViewLogger.report("rootView");
      return null;
    }

    // The cast assumes the inflated root is an AppCompatImageView. A root of another class throws
    // ClassCastException here instead of returning null.
    return new AdapterHomeLabBinding((AppCompatImageView) rootView);
  }
}
