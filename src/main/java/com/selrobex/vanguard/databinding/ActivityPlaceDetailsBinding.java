/*
 * Wraps the inflated place-details layout, rooted in a CoordinatorLayout, exposing its app bar,
 * banner, lab list, tab indicator, two text views and pager as typed fields. The inflate overloads
 * build the view tree and pass it to bind, which resolves nine child ids in a fixed order. Every
 * id must resolve before the holder is created. The first miss is reported by resource name
 * through MissingViewLogger, and bind returns null.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityPlaceDetailsBinding implements BindingRootHolder {
  /**
   * bind casts the passed root to CoordinatorLayout, so this type must match the layout's root
   * element.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final Banner banner;

  public final RecyclerView rcLab;

  public final MagicIndicator tab;

  public final AppCompatTextView tvCarStatus;

  public final AppCompatTextView tvTitle;

  public final ViewPager2 viewpager;

  public ActivityPlaceDetailsBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, Banner banner, RecyclerView rcLab,
      MagicIndicator tab, AppCompatTextView tvCarStatus,
      AppCompatTextView tvTitle, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.rcLab = rcLab;
    this.tab = tab;
    this.tvCarStatus = tvCarStatus;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityPlaceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlaceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlaceDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so with both banner and viewpager missing only banner is
      // reported, because the break skips the rest.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (banner == null) {
        break missingId;
      }

      // The back icon and toolbar are only checked for presence and kept in locals; the holder
      // does not expose them, though either one missing still aborts bind.
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_lab;
      RecyclerView rcLab = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcLab == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = (MagicIndicator) ViewFinder.findChildViewById(id, rootView);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      AppCompatTextView tvCarStatus = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPlaceDetailsBinding((CoordinatorLayout) rootView, appBar, banner, rcLab, tab,
          tvCarStatus, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller after the report, so any code using the result of bind or inflate
    // must check it first.
    return null;
  }
}
