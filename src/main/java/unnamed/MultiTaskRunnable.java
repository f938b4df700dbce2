/*
 * Runs one of several unrelated posted actions, picked by opcode, using two payload slots, first
 * and second, whose types depend on the case. Each constructor fixes the opcode and fills the
 * slots; the three-argument one stores its second argument in first and its first argument in
 * second. Most cases act once and return. Case 6 drains a BoundedDispatcher's task queue in a
 * loop, replacing first with each next task. Case 15 reposts itself on every animation frame while
 * settling continues. Any opcode outside 0 to 15 shows a toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luck.picture.lib.magical.MagicalView;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class MultiTaskRunnable implements Runnable {
    /**
     * Not final, because case 6 overwrites it with each task taken from the dispatcher.
     */
    public Object first;
    public final Object second;
    /**
     * Values 0 to 15 have their own cases; any other value shows a toast, with first as the
     * Context and second as the String message.
     */
    public final int opcode;
    /**
     * Only case 15 reads this; every constructor except the swipe one leaves it false.
     */
    public boolean dismiss;


    @Override
    public void run() {
        // Counts the tasks case 6 runs in a row. It is never reset, so once it reaches 16 every
        // later task checks whether to yield.
        int index = 0;
        switch(opcode) {
            case 0 -> {
                OverflowMenuPopup anchor = (OverflowMenuPopup) this.first;
                OverflowMenuPresenter popup = (OverflowMenuPresenter) this.second;

                // The menu callback hears of the mode change before any attempt to show the popup.
                MenuModel related = popup.menu;
                if (related != null) {
                    MenuModelCallback callback = related.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(related);
                    }
                }

                View contentAnchor = (View) popup.menuView;
                // With no menu view, or one that has no window token, there is nothing to show
                // against, so the pending runnable is cleared and nothing is shown.
                if (contentAnchor == null || contentAnchor.getWindowToken() == null) {
                    popup.postedOpenRunnable = null;
                    return;
                }

                // The popup is shown only when it is not already showing and has an anchor view;
                // overflowPopup is recorded only in that case or when it is already showing.
                if (!anchor.isShowing()) {
                    if (anchor.anchorView != null) {
                        anchor.show(0, 0, false, false);
                        popup.overflowPopup = anchor;
                    }
                } else {
                    popup.overflowPopup = anchor;
                }
                popup.postedOpenRunnable = null;
            }
            case 1 -> {
                DiffSubmission diffTask = (DiffSubmission) this.second;
                ListDiffer detector = (ListDiffer) diffTask.differ;
                // Only the newest submission is applied. For example, if generations 3 and 4 were
                // scheduled and result 3 arrives while maxScheduledGeneration is 4, it is dropped.
                if (detector.maxScheduledGeneration == diffTask.generation) {
                    // The old read-only list is kept so it can be passed to onCurrentListChanged
                    // once the fields point at the new list.
                    final List<?> oldList = detector.readOnlyList;
                    List<?> updatedList = diffTask.newList;
                    // Both list fields are replaced before updates are dispatched, so the update
                    // callback already sees the new list.
                    detector.list = updatedList;
                    final List<?> currentList = Collections.unmodifiableList(updatedList);
                    detector.readOnlyList = currentList;
                    DiffResult result = (DiffResult) this.first;
                    result.dispatchUpdatesTo(detector.updateCallback);
                    Runnable runnable = (Runnable) diffTask.commitCallback;
                    detector.onCurrentListChanged(oldList, runnable);
                }
            }
            case 2 -> {
                GiftBasketQueue fragment = (GiftBasketQueue) this.first;
                Typeface tf = (Typeface) this.second;
                AdapterUtils adapter = (AdapterUtils) fragment.typefaceTarget;
                // The typeface is applied only when a target is set; otherwise it is dropped.
                if (adapter != null) {
                    adapter.applyTypeface(tf);
                }
            }
            case 3 -> ViewBoundsHelper.applyBounds((View) this.first, (Rect) this.second);
            case 4 -> {
                ((TransitionEffect) this.first).complete();
                // Level 2 is Log.VERBOSE, so this line is logged only at verbose level.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + this.second + "has completed");
                }
            }
            // Resumes the intercepted continuation with a failure result that wraps the throwable
            // held in second.
            case 5 -> ContinuationUtils.intercepted((SuspendContinuation) this.first).resumeWith(ResultKt.createFailure((Throwable) this.second));
            case 6 -> {
                try {
                    while (true) {
                        try {
                            ((Runnable) this.first).run();
                        } catch (Throwable error) {
                            // A failing task is handed to handleUncaught, so the loop carries on
                            // with the next task.
                            MathUtils.handleUncaught(EmptyCoroutineContext.INSTANCE, error);
                        }
                        Runnable first = ((BoundedDispatcher) this.second).nextTask();
                        // A null task means the queue is empty, and this worker ends.
                        if (first == null) {
                            return;
                        }
                        this.first = first;
                        // yield to the dispatcher after 16 tasks in a row
                        if (++index >= 16) {
                            BoundedDispatcher queue = (BoundedDispatcher) this.second;
                            // The worker yields only when the dispatcher says a dispatch is
                            // needed. Redispatching this object keeps the already fetched task in
                            // first, so it runs next.
                            if (RoundingUtils.isDispatchNeeded(queue.dispatcher, queue)) {
                                BoundedDispatcher disp = (BoundedDispatcher) this.second;
                                RoundingUtils.dispatch(disp.dispatcher, disp, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable error) {
                    // This is reached when nextTask, the dispatch check, dispatch or
                    // handleUncaught throws. The running-worker count is lowered under workerLock
                    // before the error is rethrown.
                    BoundedDispatcher queue = (BoundedDispatcher) this.second;
                    synchronized (queue.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(queue);
                    }
                    throw error;
                }
            }
            // Built with the three-argument constructor, so the handler is in second and the list
            // is in first.
            case 7 -> ((SelectionResultHandler) this.second).handleResult((ArrayList) this.first);
            case 8 -> {
                PreviewScreen onAnimationListener = (PreviewScreen) this.second;
                MagicalView current = onAnimationListener.magicalView;
                int[] value = (int[]) this.first;
                // Passes the first two entries of the int array as separate arguments.
                current.k(value[0], value[1]);

            }
            case 9 -> {
                BackgroundTask task = (BackgroundTask) this.second;
                Object result = this.first;
                // onSuccess runs before finish; case 10 calls finish without onSuccess.
                task.onSuccess(result);
                task.finish();
            }
            case 10 -> {
                BackgroundTask failTask = (BackgroundTask) this.second;
                // Logs the failure throwable under the tag ThreadUtils before finishing.
                Log.e("ThreadUtils", "onFail: ", (java.lang.Throwable) this.first);
                failTask.finish();
            }
            case 11 -> ((ValueConsumer) this.first).accept(this.second);

            case 12 -> {
                View current = (View) this.first;
                RewardLayout animation = (RewardLayout) this.second;
                current.startAnimation(animation.i);
            }

            case 13 -> RewardLayout.b((RewardLayout) this.second, (RewardEntry) this.first);

            case 14 -> {
                // Removes the same operation object from both b and c of the container.
                androidx.fragment.app.f container = (androidx.fragment.app.f) this.second;
                Object operation = this.first;
                //noinspection SuspiciousMethodCalls
                container.b.remove(operation);
                //noinspection SuspiciousMethodCalls
                container.c.remove(operation);
            }
            case 15 -> {
                SwipeDismissBehavior<?> swipeDismissBehavior = (SwipeDismissBehavior<?>)this.second;
                // While a is set and continueSettling returns true, the runnable reposts itself
                // for the next animation frame.
                if (!(swipeDismissBehavior.a == null || !swipeDismissBehavior.a.continueSettling())) {
                    View animation = (View) this.first;
                    animation.postOnAnimation(this);
                } else if (dismiss && swipeDismissBehavior.getListener() != null) {
                    // Settling has ended on a dismissing swipe: the listener dismisses the view.
                    swipeDismissBehavior.getListener().onDismiss((View) this.first);
                }
            }
            default -> {
                // show toast
                Context context = (Context) first;
                // Only this branch casts first to Context and second to String.
                String message = (String) second;
                // make sure the toast manager exists
                ToastManager.getInstance();
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                // Remembers the message that was just shown in PopupLayoutUtils.lastMessage.
                PopupLayoutUtils.lastMessage = message;
            }
        }
    }

    /**
     * Keeps the view and whether settling ends in a dismiss; the opcode is fixed at 15.
     */
    public MultiTaskRunnable(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
        this.opcode = 15;
        this.second = behavior;
        this.first = view;
        this.dismiss = dismiss;
    }

    public MultiTaskRunnable(ViewBoundsHelper helper, View view, Rect bounds) {
        this.opcode = 3;
        this.first = view;
        this.second = bounds;
    }

    /**
     * The argument order is reversed in storage: self goes to second and callback goes to first.
     */
    public MultiTaskRunnable(final int opcode, final Object self, final Object callback){
        this.opcode = opcode;
        this.second = self;
        this.first = callback;
    }

    /**
     * Fills the slots in argument order, unlike the three-argument constructor.
     */
    public MultiTaskRunnable(int opcode, Object any, Object any2, boolean overloadMark) {
        this.opcode = opcode;
        first = any;
        second = any2;
    }
}
