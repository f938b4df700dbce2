// Stand-in for PagerBottomTabStrip's tab row (me.majiajie.pagerbottomtabstrip, not served), under the name the app uses.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs, each an equal share of the width. {@link #select} checks one tab, unchecks the
 * one before and tells the listeners.
 */
public class TabContainer extends LinearLayout {
    public final List<NavigationItem> items = new ArrayList<>();
    public final List<PageChangeListener> listeners = new ArrayList<>();
    public final List<PageChangeListener> simpleListeners = new ArrayList<>();
    public int selectedIndex = -1;

    public TabContainer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    /** Selects the tab at index; selecting the current tab again changes nothing. */
    public void select(int index) {
        if (index < 0 || index >= items.size() || index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selectedIndex = index;
        for (PageChangeListener listener : listeners) {
            listener.onSelected(index, old);
        }
        for (PageChangeListener listener : simpleListeners) {
            listener.onSelected(index, old);
        }
    }
}
