/*
 * Wraps the adapter_empty_car layout, whose root is a LinearLayoutCompat with no child views
 * exposed. Both inflate overloads end in bind, which checks the root for null and then casts it.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterEmptyCarBinding implements BindingRootHolder {
  public final LinearLayoutCompat rootView;

  public AdapterEmptyCarBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterEmptyCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterEmptyCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_empty_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterEmptyCarBinding bind(View rootView) {
    if (rootView == null) {
      MissingViewLogger.report("rootView");
      return null;
    }

    return new AdapterEmptyCarBinding((LinearLayoutCompat) rootView);
  }
}
