/*
 * Packs many unrelated UI and scheduling callbacks into one Runnable: run() switches on the fixed
 * taskId and casts the shared target field to whatever that branch expects, so a target of the
 * wrong type fails with ClassCastException. Ids 0 to 27 each have a branch, and any other id falls
 * to the drag-state reset. Branches 2, 3 and 27 re-post this same instance, so one object keeps
 * looping until a stop condition ends it or its host removes it. The Activity constructor sets up
 * id 13, and refresh, restore, pause and destroy work on that same bar target; destroy clears it
 * so later calls do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.OSUtils;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Chosen once at construction; selects the branch run() takes.
     */
    public final int taskId;
    /**
     * Holds the object the chosen branch acts on; destroy() sets it to null, after which the bar
     * methods and branch 13 return early.
     */
    public Object target;

    /**
     * target is still null at this point, so a wrapper is created exactly when activity is
     * non-null; with a null activity every bar method returns without acting.
     */
    public DispatchRunnable(Activity activity) {
        this.taskId = 13;
        if (activity != null && this.target == null) {
            this.target = new com.gyf.immersionbar.a(activity);
        }
    }

    public final void refresh() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        // Stops when there is no bar or its boolean l is false; otherwise the only remaining step
        // throws if bar.h is null.
        if (bar == null || !bar.l) {
            return;
        }
        bar.h.getClass();
    }

    public final void restore() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar != null) {
            bar.l();
            // Off EMUI 3.x, c() always runs; on EMUI 3.x, f() is used instead only when l is set,
            // f is clear and refreshOnResume is on.
            if (!OSUtils.isEMUI3_x()) {
                bar.c();
            } else if (bar.l && !bar.f && bar.h.refreshOnResume) {
                bar.f();
            } else {
                bar.c();
            }
            refresh();
        }
    }

    public final void destroy() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar != null) {
            // Listener cleanup only happens for a bar attached to an activity; the EMUI observer
            // list may itself be null and is then skipped.
            if (bar.a != null) {
                int emuiStable = EmuiBarObserver.stable;
                ArrayList listeners = EmuiBarObserverHolder.INSTANCE.listeners;
                if (listeners != null) {
                    listeners.remove(bar);
                }
                int navStable = NavBarObserver.stable;
                NavBarObserver navBarObserver = NavBarObserverHolder.INSTANCE;
                bar.h.getClass();
                navBarObserver.getClass();
            }
            // When g is set, the parent bar e gets j() unless its barHideMode is 4.
            if (bar.g) {
                com.gyf.immersionbar.a parentBar = bar.e;
                if (parentBar != null) {
                    BarSettings settings = parentBar.h;
                    settings.getClass();
                    if (settings.barHideMode != 4) {
                        parentBar.j();
                    }
                }
            }
            // Clearing l and the target makes later refresh, restore, pause, destroy and branch 13
            // calls do nothing for this instance.
            bar.l = false;
            this.target = null;
        }
    }

    public final void pause() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar == null) {
            return;
        }
        bar.l();
        // Nothing more happens if f is set, l is clear or there are no settings.
        if (bar.f || !bar.l || bar.h == null) {
            return;
        }
        // EMUI 3.x with refreshOnConfigChange uses f(); everywhere else j() runs unless
        // barHideMode is 4.
        if (OSUtils.isEMUI3_x() && bar.h.refreshOnConfigChange) {
            bar.f();
        } else if (bar.h.barHideMode != 4) {
            bar.j();
        }
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                ScheduledAction scheduledAction = (ScheduledAction) this.target;
                ScheduledAction.execute(scheduledAction);
                // The flag is cleared only after execute returns, so it stays set for the whole
                // execution.
                scheduledAction.scheduled = false;
                return;
            }
            case 1: {
                TextInputSink textInputSink = (TextInputSink) this.target;
                // Drops any queued copy of this runnable, so each wake-up sends at most one
                // simulated event.
                textInputSink.removeCallbacks(this);
                MotionEvent motionEvent = textInputSink.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Skips when the last event was ACTION_HOVER_EXIT (10) or ACTION_UP (1); a
                    // hover enter or move (9 or 7) is replayed as ACTION_HOVER_MOVE (7) and
                    // anything else as ACTION_MOVE (2), so a last action of 0 yields 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        textInputSink.sendSimulatedEvent(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, textInputSink.lastEventTime, false);
                    }
                }
                return;
            }
            case 2: {
                PlaybackProgressView progressView = (PlaybackProgressView) this.target;
                long duration = progressView.player.getDuration();
                long currentPosition = progressView.player.getCurrentPosition();
                String formatted = TimeFormat.format(currentPosition, false);
                // The bar is only touched when the displayed text changes; once no more than
                // getMinCurrentPosition() remains, it jumps to the full duration.
                if (!TextUtils.equals(formatted, progressView.timeText.getText())) {
                    progressView.timeText.setText(formatted);
                    ProgressBar progressBar = progressView.progressBar;
                    if (duration - currentPosition > progressView.getMinCurrentPosition()) {
                        progressBar.setProgress((int) currentPosition);
                    } else {
                        progressBar.setProgress((int) duration);
                    }
                }
                // Re-posts aligned to the next interval boundary: with an interval of 1000 and
                // position 2350 the delay is 1000 - 350 = 650, landing near 3000.
                progressView.handler.postDelayed(this, progressView.getMaxUpdateIntervalDuration() - (currentPosition % progressView.getMaxUpdateIntervalDuration()));
                return;
            }
            case 3: {
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                DropDownList scrollTarget = autoScroller.target;
                ScrollRamp ramp = autoScroller.ramp;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from now with no stop time set.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.stopTime = -1L;
                        ramp.lastTime = currentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    // Scrolling goes on while the ramp has not been stopped, or is still inside
                    // its ramp-down window after stopping, and the scroller still wants to
                    // animate; otherwise animating is cleared and nothing is re-posted.
                    if ((ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ((long) ramp.rampDownDuration)) && autoScroller.shouldAnimate()) {
                        // Whenever needsCancel is set, a single ACTION_CANCEL (3) event goes to
                        // the list and is recycled right after dispatch.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollTarget.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (ramp.lastTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.valueAt(now);
                            long elapsed = now - ramp.lastTime;
                            ramp.lastTime = now;
                            // 4v - 4v² is 0 at v = 0 or 1 and peaks at 1 when v = 0.5; for
                            // example, 16 ms elapsed with v = 0.5 and velocity 2 gives a delta of
                            // 32, truncated to int.
                            int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * ramp.velocity);
                            autoScroller.listView.scrollListBy(delta);
                            ViewCompat.postOnAnimation(scrollTarget, this);
                            return;
                        }
                        // A ramp with lastTime 0 never had its start recorded, so this logs and
                        // stops re-posting while animating stays true.
                        MissingViewLogger.report("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    autoScroller.animating = false;
                }
                return;
            }
            case 4: {
                BasePopup popup = (BasePopup) ((PopupTask) this.target).popup;
                // PinnedPopup content is left where it is; other popups slide back to translationY
                // 0 over 100 ms.
                if (!(popup instanceof PinnedPopup)) {
                    popup.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                }
                return;
            }
            case 5: {
                SettlingTracker tracker = (SettlingTracker) this.target;
                // Cleared before anything else so the tracker is free to be posted again.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // Keeps settling toward targetState while the drag helper reports that motion is
                // left.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.G(tracker.targetState);
                }
                return;
            }
            case 6: {
                TransitionEndAction endAction = (TransitionEndAction) this.target;
                endAction.container.endViewTransition(endAction.view);
                endAction.effect.complete();
                return;
            }
            case 7:
                BatchNotifier.deliver(4, (ArrayList) this.target);
                return;
            case 8: {
                androidx.fragment.app.g dialogHost = (androidx.fragment.app.g) this.target;
                dialogHost.d.onDismiss(dialogHost.l);
                return;
            }
            case 9: {
                DropDownList dropDownList = (DropDownList) this.target;
                // The pending-runnable reference is cleared before the state refresh, so code
                // checking hoverRunnable sees no pending hover task.
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            }
            case 10: {
                FastScrollBar fastScrollBar = (FastScrollBar) this.target;
                ValueAnimator valueAnimator = fastScrollBar.fadeAnimator;
                int animationState = fastScrollBar.animationState;
                // State 1 cancels the running animator first, state 2 proceeds directly, and any
                // other state returns without change.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScrollBar.animationState = 3;
                // Animates from the current animated value down to 0 over 500 ms, so a
                // half-finished animation continues from where it is instead of jumping.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 11:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 12:
                ((androidx.fragment.app.u) this.target).x(true);
                return;
            case 13: {
                com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
                if (bar != null) {
                    Activity activity = bar.a;
                    if (activity != null) {
                        // Only the constructor's side effects matter; the new object is not kept.
                        new ActivityBarConfig(activity);
                    }
                }
                return;
            }
            case 14: {
                MagicalView magicalView = (MagicalView) this.target;
                FrameSizer frameSizer = magicalView.r;
                View contentView = magicalView.p;
                // The transition is registered before the size and margin changes below, so those
                // changes animate over 250 ms with bounds, transform and image-transform effects.
                TransitionManager.beginDelayedTransition((ViewGroup) contentView.getParent(), new TransitionSet().setDuration(250L).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                GalleryState galleryState = ((RequestBuilder) magicalView.w).gallery;
                boolean hasHeaderItem = galleryState.hasHeaderItem;
                int position = galleryState.position;
                // A header item shifts the lookup by one: position 2 with a header reads entry 3.
                ViewBounds bounds = EntryRegistry.getItem(hasHeaderItem ? position + 1 : position);
                if (bounds != null) {
                    PreviewHolder holder = galleryState.adapter.getHolder(galleryState.viewPager.getCurrentItem());
                    if (holder != null) {
                        PhotoView photoView = holder.photoView;
                        photoView.getLayoutParams().width = bounds.width;
                        photoView.getLayoutParams().height = bounds.height;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                contentView.setTranslationX(0.0f);
                contentView.setTranslationY(0.0f);
                frameSizer.setWidth(magicalView.e);
                frameSizer.setHeight(magicalView.d);
                int topMargin = magicalView.c;
                // Each margin is written into the shared layout params and re-applied to the frame
                // separately.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameSizer.layoutParams;
                marginLayoutParams.topMargin = topMargin;
                ((FrameLayout) frameSizer.frame).setLayoutParams(marginLayoutParams);
                int leftMargin = magicalView.b;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) frameSizer.layoutParams;
                marginLayoutParams2.leftMargin = leftMargin;
                ((FrameLayout) frameSizer.frame).setLayoutParams(marginLayoutParams2);
                magicalView.b(true);
                return;
            }
            case 15: {
                GalleryState galleryState = (GalleryState) this.target;
                PreviewAdapter adapter = galleryState.adapter;
                int position = galleryState.position;
                PreviewHolder holder = adapter.getHolder(position);
                if (holder != null) {
                    PhotoView photoView = holder.photoView;
                    MediaItem mediaItem = position <= adapter.items.size() ? (MediaItem) adapter.items.get(position) : null;
                    // Any known dimension selects CENTER_CROP; only when both width and height are
                    // 0 does the photo use FIT_CENTER.
                    if (mediaItem.width != 0 || mediaItem.height != 0) {
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
                return;
            }
            case 16: {
                CancellableTask cancellableTask = (CancellableTask) this.target;
                cancellableTask.getClass();
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                cancellableTask.cancel();
                return;
            }
            case 17: {
                FadingHint fadingHint = (FadingHint) this.target;
                // Drops any queued copy of this runnable, then fades the hint out over 220 ms.
                fadingHint.handler.removeCallbacks(this);
                fadingHint.hintView.animate().alpha(0.0f).setDuration(220L).start();
                return;
            }
            case 18: {
                CameraPreview preview = ((ZXingView) this.target).b;
                // The flash is only switched on while the preview runs and the device reports a
                // camera flash feature.
                if (preview.isPreviewActive()
                        && preview.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                    FlashController flashController = preview.flashController;
                    Camera camera = preview.camera;
                    flashController.getClass();
                    FlashController.setFlash(true, camera);
                }
                return;
            }
            case 19: {
                GiftRemoval removal = (GiftRemoval) this.target;
                RewardLayout rewardLayout = removal.layout;
                View giftView = removal.giftView;
                int layoutStable = RewardLayout.p;
                // Every child group is searched for the gift view; the group holding it loses both
                // the view and the queued entries matching it.
                for (int index = 0; index < rewardLayout.getChildCount(); index++) {
                    ViewGroup child = (ViewGroup) rewardLayout.getChildAt(index);
                    if (child.indexOfChild(giftView) >= 0) {
                        GiftInfo tag = (GiftInfo) giftView.getTag();
                        int theGiftId = tag.getTheGiftId();
                        int theUserId = tag.getTheUserId();
                        // drop queued entries for the same gift from the same user
                        Iterator iterator = rewardLayout.g.iterator();
                        while (iterator.hasNext()) {
                            GiftInfo queued = (GiftInfo) iterator.next();
                            if (queued.getTheGiftId() == theGiftId && queued.getTheUserId() == theUserId) {
                                iterator.remove();
                            }
                        }
                        child.removeView(giftView);
                        giftView = null;
                    }
                }
                return;
            }
            case 20: {
                RewardLayout rewardLayout = (RewardLayout) ((ClearTask) this.target).layout;
                try {
                    // Any exception from clearing is logged and swallowed, so it never escapes
                    // run().
                    RewardLayout.a(rewardLayout);
                } catch (Exception e) {
                    Log.d(rewardLayout.a, "clearException=" + e.getMessage());
                }
                return;
            }
            case 21: {
                GiftPoller poller = (GiftPoller) this.target;
                if (poller != null) {
                    RewardLayout rewardLayout = (RewardLayout) poller.layout;
                    String logTag = rewardLayout.a;
                    try {
                        // A non-null gift is handed over through post, so the layout work runs on
                        // the view's thread.
                        GiftInfo gift = rewardLayout.n.l();
                        if (gift != null) {
                            rewardLayout.post(new PairTask(13, rewardLayout, gift));
                        }
                    } catch (IllegalStateException e) {
                        Log.d(logTag, "IllegalStateException=" + e.getMessage());
                        e.printStackTrace();
                    } catch (Exception e) {
                        // The interrupt status is restored in finally, so it survives even if
                        // logging throws.
                        if (e instanceof InterruptedException) {
                            try {
                                Log.d(logTag, "InterruptedException=" + e.getMessage());
                                e.printStackTrace();
                            } finally {
                                Thread.currentThread().interrupt();
                            }
                        } else {
                            Log.d(logTag, "Exception=" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 22: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // Shows the keyboard only while f is set and clears it afterwards, so repeated
                // runs open it once.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                }
                return;
            }
            case 23:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 24: {
                TaskScheduler scheduler = (TaskScheduler) this.target;
                ScheduledTask task;
                synchronized (scheduler) {
                    // Counting the call and taking the first task share one lock with afterRun
                    // below.
                    scheduler.executorCalls++;
                    task = scheduler.nextTask();
                }
                if (task == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // runs tasks one after another until the scheduler has none left
                try {
                    // Each task runs with the thread renamed to the task's name; the original name
                    // comes back in finally whether the loop ends or throws.
                    while (true) {
                        currentThread.setName(task.name);
                        Logger logger = scheduler.logger;
                        TaskLane lane = task.lane;
                        lane.getClass();
                        // Timing is measured only when FINE logging is on; otherwise startNanos
                        // stays -1 and is never read.
                        boolean isLoggable = logger.isLoggable(Level.FINE);
                        long startNanos;
                        if (isLoggable) {
                            startNanos = System.nanoTime();
                            TaskLogging.log(logger, task, lane, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        long nextDelay;
                        try {
                            nextDelay = task.runOnce();
                        } catch (Throwable runFailure) {
                            if (isLoggable) {
                                TaskLogging.log(logger, task, lane, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                            }
                            // The failure is logged here and rethrown to the outer handler, which
                            // reports the task as failed.
                            throw runFailure;
                        }
                        if (isLoggable) {
                            TaskLogging.log(logger, task, lane, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                        }
                        synchronized (scheduler) {
                            // Reporting the finished run with its next delay and fetching the next
                            // task happen under one lock, so no other change to the scheduler
                            // slips in between.
                            TaskScheduler.afterRun(scheduler, task, nextDelay, true);
                            task = scheduler.nextTask();
                        }
                        if (task == null) {
                            return;
                        }
                    }
                } catch (Throwable failure) {
                    synchronized (scheduler) {
                        TaskScheduler.afterRun(scheduler, task, -1L, false);
                    }
                    // The failed task is reported with delay -1; an interruption is absorbed and
                    // the interrupt flag restored, while any other throwable propagates.
                    if (!(failure instanceof InterruptedException)) {
                        throw failure;
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    currentThread.setName(name);
                }
                return;
            }
            case 25:
                ((Toolbar) this.target).t();
                return;
            case 26: {
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback windowCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
                // Item updates are suspended while the menu is cleared and refilled, and resumed
                // in finally even if a callback throws.
                if (menuModel != null) {
                    menuModel.suspendItemUpdates();
                }
                try {
                    menu.clear();
                    // If the window declines to create or prepare the panel, the menu is cleared
                    // again and left empty.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeItemUpdates();
                    }
                }
                return;
            }
            case 27: {
                PlaybackProgressBar progressPanel = (PlaybackProgressBar) this.target;
                long duration = progressPanel.player.getDuration();
                long currentPosition = progressPanel.player.getCurrentPosition();
                String formatted = TimeFormat.format(currentPosition, false);
                // Same update rule as branch 2: text and bar change only when the formatted time
                // differs.
                if (!TextUtils.equals(formatted, progressPanel.timeText.getText())) {
                    progressPanel.timeText.setText(formatted);
                    ProgressBar progressBar = progressPanel.progressBar;
                    if (duration - currentPosition > progressPanel.getMinCurrentPosition()) {
                        progressBar.setProgress((int) currentPosition);
                    } else {
                        progressBar.setProgress((int) duration);
                    }
                }
                // Same boundary-aligned re-post as branch 2.
                progressPanel.handler.postDelayed(this, progressPanel.getMaxUpdateIntervalDuration() - (currentPosition % progressPanel.getMaxUpdateIntervalDuration()));
                return;
            }
            // Any id outside 0 to 27 resets the target's drag state to 0.
            default:
                ((DragHelper) this.target).setDragState(0);
                return;
        }
    }

    /**
     * target must match the type the branch for taskId casts to.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Leaves target null; it must be assigned before run() for any id whose branch reads it,
     * except 13 and 21, which check for null.
     */
    public DispatchRunnable(int taskId) {
        this.taskId = taskId;
    }
}
