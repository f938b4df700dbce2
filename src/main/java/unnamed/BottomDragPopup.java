/*
 * Abstract popup whose content sits inside a SmartDragLayout and is opened and closed by posting
 * DragLayoutTask runnables to that layout, not by its own animator. initPopupContent prepares the
 * layout: it inflates the subclass layout into dragLayout once, copies the animation duration and
 * config flags, zeroes the content translation, and wires close and click listeners. To show,
 * postShowAnimation reposts showTask on the handler, then doShowAnimation posts the open task.
 * doDismiss sets status to 4, clears focus, raises dragLayout.f and posts mode 1. The show,
 * dismiss and animator hooks do nothing when the collapse config is null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrobex.vanguard.R;
import com.lxj.xpopup.widget.SmartDragLayout;

public  abstract class BottomDragPopup extends BasePopup2 {
    /**
     * Must be non-null before initPopupContent or any show or dismiss hook runs, because they
     * dereference it without a check.
     */
    public SmartDragLayout dragLayout;
    /**
     * Built lazily on the first getPopupAnimator call that finds a config, then reused.
     */
    public SlideAnimator popupAnimator;

    public BottomDragPopup(Context context) {
        super(context);
    }

    @Override
    public final void doDismiss() {
        DialogConfig dialogConfig = collapse;
        if (dialogConfig == null) {
            return;
        }
        // A repeat call while status is still 4 returns here, so the close task is not posted
        // twice.
        if (status == 4) {
            return;
        }
        status = 4;
        dialogConfig.getClass();
        clearFocus();
        // Set before posting, so the flag is already in place when the mode 1 task runs later.
        dragLayout.f = true;
        dragLayout.post(new DragLayoutTask(dragLayout, 1));
    }

    @Override
    public final void postShowAnimation() {
        DialogConfig dialogConfig = collapse;
        if (dialogConfig == null) {
            return;
        }
        dialogConfig.getClass();
        // Removing first leaves at most one pending showTask; even a zero delay defers it to a
        // later handler message.
        handler.removeCallbacks(showTask);
        handler.postDelayed(showTask, 0L);
    }

    @Override
    public final void doShowAnimation() {
        DialogConfig dialogConfig = collapse;
        if (dialogConfig == null) {
            return;
        }
        dialogConfig.getClass();
        // Opens the drag layout: mode 0, without the user-close flag that dismiss raises.
        dragLayout.post(new DragLayoutTask(dragLayout, 0));
    }

    @Override
    public final void onShow() {
        super.onShow();
        // Re-applies the size limits after the base show handling, with the same arguments
        // initPopupContent uses.
        PopupLayoutUtils.applyLayout((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
    }

    @Override
    public final void postDismissAnimation() {
        DialogConfig dialogConfig = collapse;
        if (dialogConfig == null) {
            return;
        }
        dialogConfig.getClass();
        dragLayout.getClass();
        // Mode 0 is posted here and on show, while dismiss posts mode 1.
        dragLayout.post(new DragLayoutTask(dragLayout, 0));
    }

    @Override
    public int getImplLayoutId() {
        // Subclasses override this to name the content layout that initPopupContent inflates.
        return 0;
    }

    @Override
    public final int getInnerLayoutId() {
        return R.layout._xpopup_bottom_popup_view;
    }

    //*************************** 动画 ***************************//

    @Override
    public PopupAnimation getPopupAnimator() {
        if (collapse == null) {
            return null;
        }

        if (popupAnimator == null) {
            View popupContentView = getPopupContentView();
            int animationDuration = getAnimationDuration();
            popupAnimator = new SlideAnimator(animationDuration, 13, 1, popupContentView);
        }
        DialogConfig dialogConfig = collapse;
        dialogConfig.getClass();
        return null;
    }

    @Override
    public final void initPopupContent() {
        // Inflating only into an empty layout keeps a repeated init from adding a second content
        // view.
        if (dragLayout.getChildCount() == 0) {
            // Passing dragLayout with attachToRoot false gives the view matching layout params
            // without attaching it yet.
            View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), dragLayout, false);
            dragLayout.addView(contentView);
        }

        dragLayout.setDuration(getAnimationDuration());
        // Unlike the other hooks, there is no early return here: getClass throws
        // NullPointerException if no config is set.
        DialogConfig dialogConfig = collapse;
        dialogConfig.getClass();
        dragLayout.d = true;
        dialogConfig.getClass();
        dialogConfig.position = 0;
        // Translation is cleared on both axes so the content starts at its laid-out position.
        View popupImplView = getPopupImplView();
        dialogConfig.getClass();
        popupImplView.setTranslationX(0.0F);
        popupImplView = getPopupImplView();
        dialogConfig.getClass();
        popupImplView.setTranslationY(0.0F);
        dragLayout.e = (Boolean) dialogConfig.enabled;
        dialogConfig.getClass();
        PopupLayoutUtils.applyLayout((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
        dragLayout.setOnCloseListener(new CloseListener(7, this));
        dragLayout.setOnClickListener(new ClickListener(4, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        DialogConfig dialogConfig = collapse;
        if (dialogConfig != null) {
            dialogConfig.getClass();
        }
        super.onDetachedFromWindow();
    }
}
