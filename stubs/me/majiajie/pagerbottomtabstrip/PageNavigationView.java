// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry serves.
// Only what the app uses: the constructor that layout inflation calls and the fields MainActivity reads
// and sets under their minified names (a, b tab paddings; c the controller; d the bar's own listener).
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import unnamed.NavigationController;
import unnamed.PageChangeListener;

/** The bottom bar: a FrameLayout that holds the tab row the app builds and adds. */
public class PageNavigationView extends FrameLayout {
    /** Top padding of the tab row. */
    public int a;
    /** Bottom padding of the tab row. */
    public int b;
    /** The controller of the tab row, set by the app. */
    public NavigationController c;
    /** The bar's own listener on the tab row: keeps the selected tab index. */
    public final PageChangeListener d = (index, old) -> selectedIndex = index;
    public int selectedIndex = -1;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
