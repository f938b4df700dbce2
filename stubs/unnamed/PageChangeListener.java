// Stand-in for PagerBottomTabStrip's tab selection listener (me.majiajie.pagerbottomtabstrip, not served), under the name the app uses.
package unnamed;

/** Told the newly selected tab index and the one selected before. */
public interface PageChangeListener {
    void onSelected(int index, int old);
}
