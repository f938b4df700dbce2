// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves: only what the app uses.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/** A tab strip host: shows its navigator and passes page changes on to it. */
public class MagicIndicator extends FrameLayout {
    public IPagerNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) mNavigator.onPageSelected(position);
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (mNavigator == navigator) return;
        // The replaced navigator gets no detach call here, unlike the library, which calls its
        // onDetachFromMagicIndicator first.
        removeAllViews();
        mNavigator = navigator;
        if (navigator instanceof android.view.View) {
            addView((android.view.View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }
}
