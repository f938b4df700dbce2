// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A plain FrameLayout under the library's name, so layouts that name it inflate. */
public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
