/*
 * Wraps the inflated activity_splash layout and exposes only its root: inflate builds the tree,
 * and bind wraps the root without looking up any children.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;

public final class ActivitySplashBinding implements BindingRootHolder {

  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, then delegates to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks here; it reports the label rootView and returns
    // null.
    if (rootView == null) {
      MissingViewLogger.report("rootView");
      return null;
    }

    // The cast needs the layout's root element to be a ConstraintLayout.
    return new ActivitySplashBinding((ConstraintLayout) rootView);
  }
}
