// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
