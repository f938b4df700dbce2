/*
 * Wraps the views of R.layout.layout_play_setting_av. inflate builds the view tree and passes its
 * root to bind, which finds three BLTextView children by ID and stores them with the root in final
 * fields. getRoot, from BindingRootHolder, returns that root. A missing child is reported through
 * MissingViewLogger and no binding is built.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class LayoutPlaySettingAvBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnHD;

  @NonNull
  public final BLTextView btnSD;

  @NonNull
  public final BLTextView btnUltra;

  public LayoutPlaySettingAvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnHD, @NonNull BLTextView btnSD, @NonNull BLTextView btnUltra) {
    this.rootView = rootView;
    this.btnHD = btnHD;
    this.btnSD = btnSD;
    this.btnUltra = btnUltra;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySettingAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySettingAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root gets layout params from
    // parent without being added to it; the explicit addView below attaches it, and with
    // attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.layout_play_setting_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySettingAvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. Example: btnHD is found and btnSD is not, so the break leaves id equal to R.id.btnSD
    // and btnUltra is never searched.
    missingId: {
      id = R.id.btnHD;
      BLTextView btnHD = (BLTextView) ViewFinder.find(id, rootView);
      if (btnHD == null) {
        break missingId;
      }

      id = R.id.btnSD;
      BLTextView btnSD = (BLTextView) ViewFinder.find(id, rootView);
      if (btnSD == null) {
        break missingId;
      }

      id = R.id.btnUltra;
      BLTextView btnUltra = (BLTextView) ViewFinder.find(id, rootView);
      if (btnUltra == null) {
        break missingId;
      }

      return new LayoutPlaySettingAvBinding((LinearLayoutCompat) rootView, btnHD, btnSD, btnUltra);
    }
    // getResourceName turns the failing ID into its package-qualified name for the message, and
    // the method then returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
