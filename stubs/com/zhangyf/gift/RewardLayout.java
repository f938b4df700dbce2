// Stand-in for the RewardLayout gift library (com.zhangyf.gift), which no registry serves.
// Only what the app uses: the gift queue (basket), the two reward loops under the names the app
// calls (f/g on the executors j/k), the adapter that builds a gift's view, and the references the
// app releases (h, l, m, n, o).
package com.zhangyf.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A column of gift notices: gifts put into {@link #basket} are shown one by one (at most
 * {@link #MAX_SHOWN} at a time) and each is removed when its stay time is over.
 */
public class RewardLayout extends LinearLayout {
    public static final int MAX_SHOWN = 3;

    /** The queue of gifts waiting to be shown. */
    public static class GiftBasket {
        public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    }

    /** Builds the view of one gift. */
    public interface GiftAdapter<T extends BaseGiftBean> {
        View onInit(RewardLayout parent, T bean);
    }

    public final GiftBasket basket = new GiftBasket();
    /** Runs the take loop: moves queued gifts onto the screen. */
    public ScheduledExecutorService j;
    /** Runs the clear loop: removes gifts whose stay is over. */
    public ScheduledExecutorService k;
    public GiftAdapter h;
    /** The enter and leave animations of a gift view. */
    public Animation l = new AlphaAnimation(0f, 1f);
    public Animation m = new AlphaAnimation(1f, 0f);
    /** The take and clear tasks the loops run. */
    public Runnable n = this::takeGift;
    public Runnable o = this::clearGifts;

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.h = adapter;
    }

    /** Starts the take loop on executor j. */
    public void f() {
        if (j != null && !j.isShutdown() && n != null) {
            j.scheduleWithFixedDelay(n, 0L, 300L, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the clear loop on executor k. */
    public void g() {
        if (k != null && !k.isShutdown() && o != null) {
            k.scheduleWithFixedDelay(o, 0L, 500L, TimeUnit.MILLISECONDS);
        }
    }

    private void takeGift() {
        if (getChildCount() >= MAX_SHOWN || h == null) {
            return;
        }
        Object gift = basket.queue.poll();
        if (gift instanceof BaseGiftBean) {
            post(() -> showGift((BaseGiftBean) gift));
        }
    }

    @SuppressWarnings("unchecked")
    private void showGift(BaseGiftBean gift) {
        GiftAdapter adapter = h;
        if (adapter == null) {
            return;
        }
        View view = adapter.onInit(this, gift);
        // The view's tag holds the time it leaves.
        view.setTag(System.currentTimeMillis() + gift.getTheGiftStay());
        addView(view);
        if (l != null) {
            l.setDuration(200L);
            view.startAnimation(l);
        }
    }

    private void clearGifts() {
        post(() -> {
            long now = System.currentTimeMillis();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child.getTag() instanceof Long && (Long) child.getTag() <= now) {
                    // A view removed while animating is drawn until its animation ends.
                    if (m != null) {
                        m.setDuration(200L);
                        child.startAnimation(m);
                    }
                    removeViewAt(i);
                }
            }
        });
    }
}
