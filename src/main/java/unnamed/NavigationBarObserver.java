/*
 * Reacts to changes in the navigationbar_is_min system setting. For every registered immersion bar
 * that has a navigation placeholder view, it shows or hides that view, sizes and positions it, and
 * sets the content padding to match. Nothing happens while there is no application, no content
 * resolver, or no registered bar. Each pass rebuilds the bar's BarMetrics before reading any
 * sizes.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.selrobex.vanguard.R;

import java.util.ArrayList;

/**
 * 导航栏显示隐藏观察者
 */
public final class NavigationBarObserver extends ContentObserver {
    /**
     * Serves both as the value returned when the setting is missing and as the value that means
     * the bar is shown.
     */
    public static final int DEFAULT_VALUE = 0;
    public Application application;
    public ArrayList<com.gyf.immersionbar.a> immersionBars;
    public Boolean cachedValue;

    public NavigationBarObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A missing application or content resolver, or a null or empty bar list, makes the change
        // a no-op.
        if (application != null && application.getContentResolver() != null) {
            if (this.immersionBars == null || this.immersionBars.isEmpty()) {
                return;
            }
            boolean isNavBar = false;
            // A setting of 0, or no setting at all, means the navigation bar is shown; any other
            // value means it is hidden.
            if (Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", DEFAULT_VALUE) == DEFAULT_VALUE) {
                isNavBar = true;
            }
            for (com.gyf.immersionbar.a immersionBar : immersionBars) {
                // show or hide the navigation bar placeholder and adjust the content padding
                View navigationBarView = immersionBar.c.findViewById(R.id.immersion_navigation_bar_view);
                if (navigationBarView == null) {
                    continue;
                }
                // i is rebuilt from a on every change, so the heights and position read below are
                // current.
                immersionBar.i = new BarMetrics(immersionBar.a);
                // The current padding is the starting value; it stays unchanged when h.d is set.
                int paddingBottom = immersionBar.d.getPaddingBottom();
                int paddingRight = immersionBar.d.getPaddingRight();
                if (!isNavBar) {
                    navigationBarView.setVisibility(View.GONE);
                    paddingBottom = 0;
                    paddingRight = 0;
                } else {
                    navigationBarView.setVisibility(View.VISIBLE);
                    // When a.a is true for the content view, both paddings become 0 and the
                    // placeholder layout is left alone.
                    if (!com.gyf.immersionbar.a.a(immersionBar.c.findViewById(android.R.id.content))) {
                        // j and k are taken from the metrics only while they are 0, so nonzero
                        // values set earlier are kept.
                        if (immersionBar.j == 0) {
                            immersionBar.j = immersionBar.i.navigationBarHeight;
                        }
                        if (immersionBar.k == 0) {
                            immersionBar.k = immersionBar.i.navigationBarWidth;
                        }
                        if (!immersionBar.h.d) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarView.getLayoutParams();
                            // Example: with the bar at the bottom and j equal to 126, the
                            // placeholder is 126 high at the bottom, paddingBottom is 126 (or 0 if
                            // h.c is set), and paddingRight is 0.
                            if (immersionBar.i.isNavigationAtBottom()) {
                                layoutParams.gravity = Gravity.BOTTOM;
                                paddingBottom = immersionBar.j;
                                layoutParams.height = paddingBottom;
                                if (immersionBar.h.c) {
                                    paddingBottom = 0;
                                }
                                paddingRight = 0;
                            } else {
                                layoutParams.gravity = Gravity.END;
                                paddingRight = immersionBar.k;
                                layoutParams.width = paddingRight;
                                if (immersionBar.h.c) {
                                    paddingRight = 0;
                                }
                                paddingBottom = 0;
                            }
                            navigationBarView.setLayoutParams(layoutParams);
                        }
                    } else {
                        paddingBottom = 0;
                        paddingRight = 0;
                    }
                }
                // The top padding is kept as it is; only the right and bottom padding change.
                immersionBar.k(immersionBar.d.getPaddingTop(), paddingRight, paddingBottom);
            }
        }
    }
}
