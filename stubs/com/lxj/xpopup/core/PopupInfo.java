// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/** Display options of one popup, set through {@link com.lxj.xpopup.XPopup.Builder}. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    public PopupPosition popupPosition = null;
    public int maxWidth;
    public int offsetX;
    public boolean isRequestFocus = true;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
}
