/*
 * Holds typed references to the views of the activity_play layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up every required id in a fixed order. On the first id
 * that is absent, it logs that id's resource name and returns null instead of a binding. A
 * successful bind passes the views to the constructor, which only stores them in final fields, so
 * a binding always reflects the one tree it was built from.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.widget.BatteryView;
import com.selrobex.vanguard.widget.CrosshairView;
import com.selrobex.vanguard.widget.FireFlashView;
import com.selrobex.vanguard.widget.KillFeedbackView;
import com.selrobex.vanguard.widget.RockerCustomView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zhangyf.gift.RewardLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

/**
 * Meets BindingRootHolder only through getRoot, which hands back the ConstraintLayout that bind
 * was given.
 */
public final class ActivityPlayBinding implements BindingRootHolder {
  public final AppCompatImageView btnBattleReport;

  public final AppCompatImageView btnExit;

  public final RockerCustomView btnEyes;

  public final AppCompatImageView btnFire;

  public final AppCompatImageView btnFireSmall;

  public final RockerCustomView btnOperate;

  public final BLImageView btnRecording;

  public final AppCompatImageView btnReload;

  public final BLImageView btnRepairs;

  public final AppCompatImageView btnSetting;

  public final BLImageView btnVoice;

  public final CrosshairView crosshair;

  public final FireFlashView flash;

  /**
   * Bound from the iv_battery id; tvBattery is a separate text view with its own id.
   */
  public final BatteryView battery;

  /**
   * Bound from the iv_gun id.
   */
  public final BLImageView gun;

  /**
   * A RewardLayout found under the id kill; tvKill and tvKillMy are separate text views.
   */
  public final RewardLayout kill;

  public final KillFeedbackView killFeedback;

  public final LinearProgressIndicator progressBlood;

  public final RecyclerView rcUser;

  public final AppCompatTextView tvBattery;

  public final AppCompatTextView tvBulletNum;

  public final AppCompatTextView tvDie;

  public final AppCompatTextView tvKill;

  /**
   * Bound from tv_kill_my. The sibling ids tv_kill_enemy and tv_kill_team must also exist for bind
   * to succeed, but no field keeps them.
   */
  public final AppCompatTextView tvKillMy;

  public final BLTextView tvReload;

  public final AppCompatTextView tvRespawnCount;

  public final AppCompatTextView tvTime;

  /**
   * Found under v_death_overlay and typed as plain View, so bind applies no cast and any view
   * class under that id is accepted.
   */
  public final View deathOverlay;

  /**
   * Bound from v_status, not from iv_status, which bind also requires but does not store.
   */
  public final BLView status;

  public final WebView web;

  /**
   * Typed ConstraintLayout because bind casts rootView to that class. It is the value of getRoot
   * and the view passed to every lookup.
   */
  public final ConstraintLayout root;

  /**
   * Stores each view as given, with no checks. bind is the path that ensures none is null; calling
   * this directly with nulls yields a binding whose fields may be null.
   */
  public ActivityPlayBinding(ConstraintLayout root, AppCompatImageView btnBattleReport,
      AppCompatImageView btnExit, RockerCustomView btnEyes, AppCompatImageView btnFire,
      AppCompatImageView btnFireSmall, RockerCustomView btnOperate, BLImageView btnRecording,
      AppCompatImageView btnReload, BLImageView btnRepairs, AppCompatImageView btnSetting,
      BLImageView btnVoice, CrosshairView crosshair, FireFlashView flash, BatteryView battery,
      BLImageView gun, RewardLayout kill, KillFeedbackView killFeedback,
      LinearProgressIndicator progressBlood, RecyclerView rcUser, AppCompatTextView tvBattery,
      AppCompatTextView tvBulletNum, AppCompatTextView tvDie, AppCompatTextView tvKill,
      AppCompatTextView tvKillMy, BLTextView tvReload, AppCompatTextView tvRespawnCount,
      AppCompatTextView tvTime, View deathOverlay, BLView status, WebView web) {
    this.root = root;
    this.btnBattleReport = btnBattleReport;
    this.btnExit = btnExit;
    this.btnEyes = btnEyes;
    this.btnFire = btnFire;
    this.btnFireSmall = btnFireSmall;
    this.btnOperate = btnOperate;
    this.btnRecording = btnRecording;
    this.btnReload = btnReload;
    this.btnRepairs = btnRepairs;
    this.btnSetting = btnSetting;
    this.btnVoice = btnVoice;
    this.crosshair = crosshair;
    this.flash = flash;
    this.battery = battery;
    this.gun = gun;
    this.kill = kill;
    this.killFeedback = killFeedback;
    this.progressBlood = progressBlood;
    this.rcUser = rcUser;
    this.tvBattery = tvBattery;
    this.tvBulletNum = tvBulletNum;
    this.tvDie = tvDie;
    this.tvKill = tvKill;
    this.tvKillMy = tvKillMy;
    this.tvReload = tvReload;
    this.tvRespawnCount = tvRespawnCount;
    this.tvTime = tvTime;
    this.deathOverlay = deathOverlay;
    this.status = status;
    this.web = web;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to the screen itself.
   */
  public static ActivityPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root picks up layout params
   * suited to parent, then attaches it by hand only if asked. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  public static ActivityPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can return null, so both inflate overloads can too when the layout lacks a required id.
    // If attachToParent was true, the root stays added to parent even in that case.
    return bind(root);
  }

  /**
   * Returns null rather than throwing when a required view is missing. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  public static ActivityPlayBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each check breaks out of this labeled block, skipping the remaining lookups and the
    // construction. Control then falls through to the logging below, with id still holding the
    // failing lookup's value. Because lookups run in this order, when btn_exit and tv_time are
    // both absent only btn_exit is reported.
    missingId: {
      id = R.id.btn_battle_report;
      // The cast assumes the layout declares this id with a compatible view class. A mismatch
      // throws ClassCastException instead of taking the null path.
      AppCompatImageView btnBattleReport = (AppCompatImageView) ViewFinder.find(R.id.btn_battle_report, rootView);
      if (btnBattleReport == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewFinder.find(R.id.btn_exit, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_eyes;
      RockerCustomView btnEyes = (RockerCustomView) ViewFinder.find(R.id.btn_eyes, rootView);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btn_fire;
      AppCompatImageView btnFire = (AppCompatImageView) ViewFinder.find(R.id.btn_fire, rootView);
      if (btnFire == null) {
        break missingId;
      }

      id = R.id.btn_fire_small;
      AppCompatImageView btnFireSmall = (AppCompatImageView) ViewFinder.find(R.id.btn_fire_small, rootView);
      if (btnFireSmall == null) {
        break missingId;
      }

      id = R.id.btn_operate;
      RockerCustomView btnOperate = (RockerCustomView) ViewFinder.find(R.id.btn_operate, rootView);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      BLImageView btnRecording = (BLImageView) ViewFinder.find(R.id.btn_recording, rootView);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      AppCompatImageView btnReload = (AppCompatImageView) ViewFinder.find(R.id.btn_reload, rootView);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_repairs;
      BLImageView btnRepairs = (BLImageView) ViewFinder.find(R.id.btn_repairs, rootView);
      if (btnRepairs == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatImageView btnSetting = (AppCompatImageView) ViewFinder.find(R.id.btn_setting, rootView);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      BLImageView btnVoice = (BLImageView) ViewFinder.find(R.id.btn_voice, rootView);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.crosshair;
      CrosshairView crosshair = (CrosshairView) ViewFinder.find(R.id.crosshair, rootView);
      if (crosshair == null) {
        break missingId;
      }

      id = R.id.flash;
      FireFlashView flash = (FireFlashView) ViewFinder.find(R.id.flash, rootView);
      if (flash == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      BatteryView battery = (BatteryView) ViewFinder.find(R.id.iv_battery, rootView);
      if (battery == null) {
        break missingId;
      }

      id = R.id.iv_gun;
      BLImageView gun = (BLImageView) ViewFinder.find(R.id.iv_gun, rootView);
      if (gun == null) {
        break missingId;
      }

      // iv_status must be present for bind to succeed even though no field keeps it; removing it
      // from the layout makes bind return null.
      id = R.id.iv_status;
      AppCompatImageView ivStatus = (AppCompatImageView) ViewFinder.find(R.id.iv_status, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.kill;
      RewardLayout kill = (RewardLayout) ViewFinder.find(R.id.kill, rootView);
      if (kill == null) {
        break missingId;
      }

      id = R.id.kill_feedback;
      KillFeedbackView killFeedback = (KillFeedbackView) ViewFinder.find(R.id.kill_feedback, rootView);
      if (killFeedback == null) {
        break missingId;
      }

      id = R.id.progress_blood;
      LinearProgressIndicator progressBlood = (LinearProgressIndicator) ViewFinder.find(R.id.progress_blood, rootView);
      if (progressBlood == null) {
        break missingId;
      }

      id = R.id.rc_user;
      RecyclerView rcUser = (RecyclerView) ViewFinder.find(R.id.rc_user, rootView);
      if (rcUser == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = (AppCompatTextView) ViewFinder.find(R.id.tv_battery, rootView);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_bullet_num;
      AppCompatTextView tvBulletNum = (AppCompatTextView) ViewFinder.find(R.id.tv_bullet_num, rootView);
      if (tvBulletNum == null) {
        break missingId;
      }

      id = R.id.tv_die;
      AppCompatTextView tvDie = (AppCompatTextView) ViewFinder.find(R.id.tv_die, rootView);
      if (tvDie == null) {
        break missingId;
      }

      id = R.id.tv_kill;
      AppCompatTextView tvKill = (AppCompatTextView) ViewFinder.find(R.id.tv_kill, rootView);
      if (tvKill == null) {
        break missingId;
      }

      // Required like the stored views; its absence makes bind return null, though the result is
      // not passed to the constructor.
      id = R.id.tv_kill_enemy;
      AppCompatTextView tvKillEnemy = (AppCompatTextView) ViewFinder.find(R.id.tv_kill_enemy, rootView);
      if (tvKillEnemy == null) {
        break missingId;
      }

      id = R.id.tv_kill_my;
      AppCompatTextView tvKillMy = (AppCompatTextView) ViewFinder.find(R.id.tv_kill_my, rootView);
      if (tvKillMy == null) {
        break missingId;
      }

      // Also required without being stored, so the layout must keep tv_kill_team.
      id = R.id.tv_kill_team;
      AppCompatTextView tvKillTeam = (AppCompatTextView) ViewFinder.find(R.id.tv_kill_team, rootView);
      if (tvKillTeam == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      BLTextView tvReload = (BLTextView) ViewFinder.find(R.id.tv_reload, rootView);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_respawn_count;
      AppCompatTextView tvRespawnCount = (AppCompatTextView) ViewFinder.find(R.id.tv_respawn_count, rootView);
      if (tvRespawnCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.find(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_death_overlay;
      View deathOverlay = ViewFinder.find(R.id.v_death_overlay, rootView);
      if (deathOverlay == null) {
        break missingId;
      }

      // v_detail_bac and v_status_bac below are checked only to require their presence; neither
      // reaches the constructor.
      id = R.id.v_detail_bac;
      BLLinearLayout vDetailBac = (BLLinearLayout) ViewFinder.find(R.id.v_detail_bac, rootView);
      if (vDetailBac == null) {
        break missingId;
      }

      id = R.id.v_status;
      BLView status = (BLView) ViewFinder.find(R.id.v_status, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.v_status_bac;
      BLLinearLayout vStatusBac = (BLLinearLayout) ViewFinder.find(R.id.v_status_bac, rootView);
      if (vStatusBac == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewFinder.find(R.id.web, rootView);
      if (web == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above and leaves out the views that were only checked. When adding a view, keep the two
      // lists aligned by name.
      return new ActivityPlayBinding((ConstraintLayout) rootView, btnBattleReport, btnExit, btnEyes,
          btnFire, btnFireSmall, btnOperate, btnRecording, btnReload, btnRepairs, btnSetting,
          btnVoice, crosshair, flash, battery, gun, kill, killFeedback, progressBlood, rcUser,
          tvBattery, tvBulletNum, tvDie, tvKill, tvKillMy, tvReload, tvRespawnCount, tvTime,
          deathOverlay, status, web);
    }
    // Turns the recorded numeric id into its full resource name in package:type/entry form, so the
    // log names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewLogger.log("Missing required view with ID: " + missingId);
    // Callers must check for null; both inflate overloads forward this null unchanged.
    return null;
  }
}
