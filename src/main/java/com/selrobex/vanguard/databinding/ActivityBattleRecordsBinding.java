/*
 * Binds activity_battle_records, holding the root, a RecyclerView, a SmartRefreshLayout and a hint
 * text. bind tries rc, refresh and tv_hint in that order and keeps all three. Any null lookup
 * stops the chain: its id is reported and null is returned instead of a binding.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingRootHolder;
import unnamed.MissingViewLogger;
import unnamed.ViewFinder;

public final class ActivityBattleRecordsBinding implements BindingRootHolder {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Keeps the given views as they are; there is no null check, so non-null arguments are the
   * caller's duty.
   */
  public ActivityBattleRecordsBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView hintText) {
    this.root = root;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public static ActivityBattleRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBattleRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach, so at most one addView happens, below.
    View root = inflater.inflate(R.layout.activity_battle_records, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBattleRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.rc;
      RecyclerView recordList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A null result passes this cast and reaches the check below, while a view of another type
      // throws ClassCastException here instead of being reported.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView hintText = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (hintText == null) {
        break missingId;
      }

      // Every looked-up view is kept, so the binding's fields match the three checked ids one for
      // one.
      return new ActivityBattleRecordsBinding((LinearLayoutCompat) rootView, recordList,
          refreshLayout, hintText);
    }
    // Reached only through a break; id names the first of rc, refresh and tv_hint that was
    // missing, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
