/*
 * Wraps the fragment_text layout, whose root is a NestedScrollView, with no child views bound.
 * inflate builds the tree and passes the root to bind, which only checks for a null root.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class FragmentTextBinding implements BindingRootHolder {
  public final NestedScrollView rootView;

  public FragmentTextBinding(NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so a non-null parent only sets layout params; addView attaches when the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextBinding bind(View rootView) {
    // A null root is reported under the text rootView and yields a null binding instead of
    // reaching the cast.
    if (rootView == null) {
      MissingViewLogger.report("rootView");
      return null;
    }
    return new FragmentTextBinding((NestedScrollView) rootView);
  }
}
