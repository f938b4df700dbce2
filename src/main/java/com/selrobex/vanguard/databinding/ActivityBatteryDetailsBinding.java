/*
 * Binds activity_battery_details, holding the root plus a MagicIndicator tab strip and a
 * ViewPager2, found under the ids tab and vp. inflate passes the new tree to bind, which checks
 * tab before vp. If either is absent, bind reports the first missing id and returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityBatteryDetailsBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityBatteryDetailsBinding(@NonNull LinearLayoutCompat root,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityBatteryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBatteryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_battery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBatteryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // The order matters only for the report: when both views are missing, only tab is named.
      id = R.id.tab;
      MagicIndicator tabIndicator = (MagicIndicator) ViewFinder.findView(id, rootView);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayoutCompat.
      return new ActivityBatteryDetailsBinding((LinearLayoutCompat) rootView, tabIndicator,
          viewPager);
    }
    // id still holds the id of the lookup that returned null, either tab or vp.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
