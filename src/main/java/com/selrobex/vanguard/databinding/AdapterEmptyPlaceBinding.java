/*
 * Holds the inflated adapter_empty_place layout, a bare LinearLayoutCompat root with no child
 * views exposed. The one-argument inflate passes a null parent and does not attach, and every path
 * ends in bind.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class AdapterEmptyPlaceBinding implements BindingRootHolder {
  public final LinearLayoutCompat rootView;

  public AdapterEmptyPlaceBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterEmptyPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterEmptyPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterEmptyPlaceBinding bind(View rootView) {
    // A null root is reported with the fixed text rootView and gives null rather than an
    // exception. A non-null root of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      MissingViewLogger.report("rootView");
      return null;
    }

    return new AdapterEmptyPlaceBinding((LinearLayoutCompat) rootView);
  }
}
