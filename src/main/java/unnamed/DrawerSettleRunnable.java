/*
 * Runnable that slides a PopupDrawerLayout's drawer view through the layout's drag helper. Kind 0
 * slides the drawer toward the visible side. Any other kind first stops a running settle and then
 * slides the drawer just outside the layout. Both branches post an animation invalidate so the
 * layout keeps redrawing while the helper moves the view.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.widget.PopupDrawerLayout;

public final class DrawerSettleRunnable implements Runnable {

    public final int kind;
    public final PopupDrawerLayout layout;

    public DrawerSettleRunnable(PopupDrawerLayout popupDrawerLayout, int i) {
        this.kind = i;
        this.layout = popupDrawerLayout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DrawerPosition left = DrawerPosition.Left;
        PopupDrawerLayout layout = this.layout;
        switch (kind) {
            case 0: {
                DrawerDragHelper b2 = layout.b;
                final View d = layout.d;
                // For a left drawer the target x is 0. Otherwise it is the current left minus the
                // drawer width, so a left of 1080 and a width of 300 gives 780.
                b2.smoothSlideViewTo(d, layout.e == left ? 0 : d.getLeft() - layout.d.getMeasuredWidth(), 0);
                ViewCompat.postInvalidateOnAnimation(layout);
                break;
            }
            default: {
                DrawerDragHelper b = layout.b;
                final OverScroller scroller = b.scroller;
                b.abort();
                // If the helper is still in drag state 2, the scroller is stopped. The callback
                // then gets the final position and the x distance covered since the last reading.
                if (b.dragState == 2) {
                    final int currX = scroller.getCurrX();
                    scroller.getCurrY();
                    scroller.abortAnimation();
                    final int currX2 = scroller.getCurrX();
                    final int currY = scroller.getCurrY();
                    b.callback.onViewPositionChanged(currX2, currY, currX2 - currX, b.dragFlags);
                }
                // Helper state is reset to idle before the new slide starts, so the new slide is
                // not mixed with the aborted one.
                b.state = DrawerDragHelper.DEFAULT_STATE;
                b.setDragState(0);
                final View d2 = layout.d;
                // Left drawers go to minus their own width and other drawers go to the layout's
                // width, both just off the visible area.
                b.smoothSlideViewTo(d2, layout.e == left ? -d2.getMeasuredWidth() : layout.getMeasuredWidth(), 0);
                ViewCompat.postInvalidateOnAnimation(layout);
                break;
            }
        }
    }
}
