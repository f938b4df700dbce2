/*
 * A CommonNavigator subclass adding no behavior; its constructor only passes the context to the
 * parent.
 */
package unnamed;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The app's name for MagicIndicator's CommonNavigator. */
public class TabNavigator extends CommonNavigator {
    public TabNavigator(Context context) {
        super(context);
    }
}
