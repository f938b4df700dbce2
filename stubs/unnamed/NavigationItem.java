// Stand-in for PagerBottomTabStrip's tab item base (me.majiajie.pagerbottomtabstrip, not served), under the name the app uses.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the bottom bar; the bar checks the selected tab and unchecks the others. */
public abstract class NavigationItem extends FrameLayout {
    public NavigationItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
