// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Animates a popup's content view as it shows. */
public abstract class PopupAnimator {
    public final View targetView;
    public final int animationDuration;
    public final PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the view in its start state. */
    public abstract void initAnimator();

    /**
     * Unlike XPopup's animator, there is no animateDismiss, so popups close without animation.
     */
    public abstract void animateShow();
}
