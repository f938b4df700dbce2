/*
 * Binds the adapter_tab layout, a FrameLayout root holding one BLTextView under id tv, to typed
 * fields. Both inflate overloads go through bind, which looks up that single child and builds the
 * object.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterTabBinding implements BindingRootHolder {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BLTextView tv;

  public AdapterTabBinding(@NonNull FrameLayout rootView, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.adapter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, leave the block with its id.
    int id;
    missingId: {
      id = R.id.tv;
      BLTextView tv = (BLTextView) ViewFinder.findChildViewById(id, rootView);
      // When tv is absent, id is R.id.tv at the break, so the report always names tv.
      if (tv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type throws
      // ClassCastException only once tv has been found.
      return new AdapterTabBinding((FrameLayout) rootView, tv);
    }
    // The id's package:type/entry name goes into the message, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
