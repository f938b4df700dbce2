// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip, not served), under the name the app uses.
package unnamed;

/** Holds the bar's tab row, through which tabs are selected and listened to. */
public class NavigationController {
    public TabContainer tabContainer;
}
