/*
 * Copies the options the caller chose into XPopup's popupInfo just before the popup appears, then
 * lets BasePopupView show it.
 */
package unnamed;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The app's popup base with display options: the ListOptions set before show() (back and outside
 * touch dismissal, dimmed background, anchor view and offset) are applied to the popup then.
 */
public abstract class BasePopup2 extends BasePopupView {
    /**
     * Must be assigned before show(); anything set later is not applied to this showing.
     */
    public ListOptions options;

    public BasePopup2(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        ListOptions options = this.options;
        if (options != null) {
            // A null Boolean option keeps popupInfo's current value; only options that are set
            // override it.
            if (options.dismissOnBackPressed != null) popupInfo.isDismissOnBackPressed = options.dismissOnBackPressed;
            if (options.dismissOnTouchOutside != null) popupInfo.isDismissOnTouchOutside = options.dismissOnTouchOutside;
            if (options.hasShadowBackground != null) popupInfo.hasShadowBg = options.hasShadowBackground;
            if (options.autoDismiss != null) popupInfo.autoDismiss = options.autoDismiss;
            // The anchor and offset are copied even when null or 0, so a set options object always
            // replaces any atView and offsetX already in popupInfo.
            popupInfo.atView = options.atView;
            popupInfo.offsetX = options.offset;
        }
        return super.show();
    }
}
