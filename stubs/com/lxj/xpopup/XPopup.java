// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/** Entry point: {@code new XPopup.Builder(context)...asCustom(popup).show()}. */
public class XPopup {
    /** Collects display options, then hands them to a popup. */
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        /** The context is not needed until the popup shows, which has its own. */
        public Builder(Context context) {
        }

        /**
         * show() reads only hasShadowBg and popupPosition from these. The other options are stored
         * but have no effect there, unlike XPopup, where atView, for one, anchors the popup to
         * that view.
         */
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder popupAnimation(PopupAnimation animation) { info.popupAnimation = animation; return this; }
        public Builder autoDismiss(boolean value) { info.autoDismiss = value; return this; }
        public Builder isDarkTheme(boolean value) { info.isDarkTheme = value; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }

        /** Gives the options to popup and returns it, ready to show. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
