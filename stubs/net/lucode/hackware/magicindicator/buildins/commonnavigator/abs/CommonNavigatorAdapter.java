// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves: only what the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's titles and indicator. */
public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Rebuilds the navigator that shows this adapter. */
    public final void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }

    public final void registerDataSetObserver(Runnable observer) {
        // Only the last registered observer is kept here, unlike the library, which keeps every
        // registered observer.
        this.observer = observer;
    }
}
