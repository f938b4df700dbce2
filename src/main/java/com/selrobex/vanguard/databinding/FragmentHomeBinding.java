/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, and exposes nine of its
 * children as fields. inflate builds the tree and passes its root to bind. bind looks up thirteen
 * ids in a fixed order and stops at the first that is absent, reporting that id's resource name
 * and returning null. Only when every lookup succeeds does it cast the root and build the binding,
 * whose fields are final and set once in the constructor.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrobex.vanguard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class FragmentHomeBinding implements BindingRootHolder {
  /**
   * The cast root view that getRoot returns; the other fields are views found from it by id.
   */
  public final ConstraintLayout rootLayout;

  public final AppBarLayout appBar;

  public final Banner banner;

  public final LinearLayoutCompat btnArea;

  public final AppCompatImageView btnPlayRandom;

  public final AppCompatImageView btnPlayTeam;

  public final RecyclerView rcTab;

  public final MagicIndicator tab;

  public final AppCompatTextView tvArea;

  public final ViewPager2 viewpager;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * swap would compile but bind the wrong view.
   */
  public FragmentHomeBinding(ConstraintLayout rootLayout, AppBarLayout appBar,
      Banner banner, LinearLayoutCompat btnArea, AppCompatImageView btnPlayRandom,
      AppCompatImageView btnPlayTeam, RecyclerView rcTab, MagicIndicator tab,
      AppCompatTextView tvArea, ViewPager2 viewpager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.banner = banner;
    this.btnArea = btnArea;
    this.btnPlayRandom = btnPlayRandom;
    this.btnPlayTeam = btnPlayTeam;
    this.rcTab = rcTab;
    this.tab = tab;
    this.tvArea = tvArea;
    this.viewpager = viewpager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false, so the parent, if non-null, only supplies layout params;
    // attaching happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // A missing required child breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in this order and the first null decides the report. If both banner and tab
      // are missing, only banner is reported, and tab surfaces only after banner is restored.
      AppBarLayout appBar = (AppBarLayout) ViewFinder.find(R.id.app_bar, rootView);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }

      Banner banner = (Banner) ViewFinder.find(R.id.banner, rootView);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      LinearLayoutCompat btnArea = (LinearLayoutCompat) ViewFinder.find(R.id.btn_area, rootView);
      if (btnArea == null) {
        id = R.id.btn_area;
        break missingId;
      }

      AppCompatImageView btnPlayRandom =
          (AppCompatImageView) ViewFinder.find(R.id.btn_play_random, rootView);
      if (btnPlayRandom == null) {
        id = R.id.btn_play_random;
        break missingId;
      }

      AppCompatImageView btnPlayTeam =
          (AppCompatImageView) ViewFinder.find(R.id.btn_play_team, rootView);
      if (btnPlayTeam == null) {
        id = R.id.btn_play_team;
        break missingId;
      }

      AppCompatImageView btnSearch = (AppCompatImageView) ViewFinder.find(R.id.btn_search, rootView);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      AppCompatImageView iv1 = (AppCompatImageView) ViewFinder.find(R.id.iv_1, rootView);
      if (iv1 == null) {
        id = R.id.iv_1;
        break missingId;
      }

      LinearLayoutCompat ll = (LinearLayoutCompat) ViewFinder.find(R.id.ll, rootView);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }

      RecyclerView rcTab = (RecyclerView) ViewFinder.find(R.id.rc_tab, rootView);
      if (rcTab == null) {
        id = R.id.rc_tab;
        break missingId;
      }

      // tab is cast to MagicIndicator and rcTab to RecyclerView; each cast must match the view
      // class in the layout or it throws ClassCastException.
      MagicIndicator tab = (MagicIndicator) ViewFinder.find(R.id.tab, rootView);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }

      Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, rootView);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      AppCompatTextView tvArea = (AppCompatTextView) ViewFinder.find(R.id.tv_area, rootView);
      if (tvArea == null) {
        id = R.id.tv_area;
        break missingId;
      }

      ViewPager2 viewpager = (ViewPager2) ViewFinder.find(R.id.viewpager, rootView);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, banner, btnArea,
          btnPlayRandom, btnPlayTeam, rcTab, tab, tvArea, viewpager);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/app_bar when app_bar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
