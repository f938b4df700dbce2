/*
 * Binds the adapter_flexbox layout, a FrameLayout root whose one required child, id tv, is exposed
 * as textView. inflate builds the view tree, and bind looks up the child, logging and returning
 * null when it is absent.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterFlexboxBinding implements BindingRootHolder {
  public final FrameLayout rootView;

  public final BLTextView textView;

  public AdapterFlexboxBinding(FrameLayout rootView, BLTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterFlexboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterFlexboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterFlexboxBinding bind(View rootView) {
    int id;
    // The labeled block lets the success path return from inside it. Falling out of the block
    // means the lookup failed, and id then holds the one to report.
    missingId: {
      BLTextView textView = (BLTextView) ViewFinder.find(R.id.tv, rootView);
      if (textView != null) {
        return new AdapterFlexboxBinding((FrameLayout) rootView, textView);
      }
      id = R.id.tv;
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
