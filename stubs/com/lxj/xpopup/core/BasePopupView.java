// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup: the layout of {@link #getImplLayoutId()} inflated into this view and shown in a dialog
 * window, with {@link #onCreate()} run once before it is first shown.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    public abstract int getImplLayoutId();

    /** Largest width in pixels, 0 for no limit. */
    public int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Largest height in pixels, 0 for no limit. */
    public int getMaxHeight() {
        // Always 0 here, unlike XPopup, which returns the builder's maxHeight. Only a subclass
        // override limits the height.
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** How the content animates in; null for none. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    public BasePopupView show() {
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            onCreate();
        }
        if (dialog == null) {
            PopupInfo info = popupInfo;
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(info.isDismissOnBackPressed == null || info.isDismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(info.isDismissOnTouchOutside == null || info.isDismissOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                if (Boolean.FALSE.equals(info.hasShadowBg)) window.setDimAmount(0f);
                int w = getMaxWidth();
                window.setLayout(w > 0 ? w : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (info.popupPosition == PopupPosition.Left) window.setGravity(Gravity.START);
                else if (info.popupPosition == PopupPosition.Right) window.setGravity(Gravity.END);
            }
            int h = getMaxHeight();
            if (h > 0 && implView.getLayoutParams() != null) implView.getLayoutParams().height = Math.min(h, getResources().getDisplayMetrics().heightPixels);
        }
        dialog.show();
        // With no override, no animation runs, whatever popupAnimation the builder set. XPopup
        // picks a default animator from it.
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        // Runs no dismiss animation or onDismiss hook, unlike XPopup.
        if (dialog != null) dialog.dismiss();
    }

    /** Whether the popup is on screen. */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
