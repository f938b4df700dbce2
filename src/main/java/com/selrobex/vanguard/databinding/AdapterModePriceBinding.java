/*
 * Binds the adapter_mode_price layout, a ConstraintLayout holding a price input field and a name
 * label. bind requires four ids to resolve, in the order edt_price, tv_5, tv_name, tv_star, before
 * it builds the binding. Otherwise it logs the first missing id and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLEditText;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class AdapterModePriceBinding implements BindingRootHolder {
  public final ConstraintLayout rootView;

  public final BLEditText priceInput;

  public final AppCompatTextView nameText;

  public AdapterModePriceBinding(ConstraintLayout rootView,
      BLEditText priceInput, AppCompatTextView nameText) {
    this.rootView = rootView;
    this.priceInput = priceInput;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterModePriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterModePriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mode_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterModePriceBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so the break leaves id pointing at the failed
      // lookup. If only tv_star is absent, the first three lookups succeed and tv_star's name is
      // logged.
      id = R.id.edt_price;
      BLEditText priceInput = (BLEditText) ViewFinder.find(R.id.edt_price, rootView);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = (AppCompatTextView) ViewFinder.find(R.id.tv_5, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewFinder.find(R.id.tv_name, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = (AppCompatTextView) ViewFinder.find(R.id.tv_star, rootView);
      if (tvStar == null) {
        break missingId;
      }

      // Only at this point are all four lookups known to be non-null. The root must be a
      // ConstraintLayout for the cast to hold.
      return new AdapterModePriceBinding((ConstraintLayout) rootView, priceInput, nameText);
    }
    MissingViewLogger.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
