/*
 * Binds the adapter_my_appointment layout, a BLConstraintLayout card with cancel, copy and start
 * controls, an icon, and code, time and title texts. inflate creates the view tree, optionally
 * attaches it, and passes its root to bind. bind looks up seven children by id in a fixed order
 * and constructs the binding only after every one is found. The first absent id is logged by
 * resource name and the method returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterMyAppointmentBinding implements BindingRootHolder {
  public final BLConstraintLayout rootView;

  public final BLTextView cancelButton;

  public final AppCompatImageView copyButton;

  public final BLTextView startButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView codeText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  public AdapterMyAppointmentBinding(BLConstraintLayout rootView,
      BLTextView cancelButton, AppCompatImageView copyButton,
      BLTextView startButton, AppCompatImageView icon,
      AppCompatTextView codeText, AppCompatTextView timeText,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.startButton = startButton;
    this.icon = icon;
    this.codeText = codeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterMyAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMyAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. When the one-argument inflate is
    // used, the parent is null and no attaching happens.
    View root = inflater.inflate(R.layout.adapter_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMyAppointmentBinding bind(View rootView) {
    int id;
    // Because id is overwritten just before each find, a break out of this block carries the id of
    // the failing lookup. With btn_copy missing, btn_cancel is found, id becomes btn_copy, that
    // find returns null, and btn_copy is what gets logged.
    missingId: {
      id = R.id.btn_cancel;
      BLTextView cancelButton = (BLTextView) ViewFinder.find(R.id.btn_cancel, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatImageView copyButton = (AppCompatImageView) ViewFinder.find(R.id.btn_copy, rootView);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      BLTextView startButton = (BLTextView) ViewFinder.find(R.id.btn_start, rootView);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.iv, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView codeText = (AppCompatTextView) ViewFinder.find(R.id.tv_code, rootView);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = (AppCompatTextView) ViewFinder.find(R.id.tv_time, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(R.id.tv_title, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The seven children are passed in the same order as the constructor's parameters. The root
      // cast needs a BLConstraintLayout top element.
      return new AdapterMyAppointmentBinding((BLConstraintLayout) rootView, cancelButton, copyButton,
          startButton, icon, codeText, timeText, titleText);
    }
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
