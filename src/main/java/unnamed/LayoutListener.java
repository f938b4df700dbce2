/*
 * One-shot global-layout listener whose kind picks its behaviour. Kind 0 lays out a
 * ConfirmDialog's message once the text view's width is known. Any other kind applies a pending
 * scroll to a StickyHeadersLinearLayoutManager. Each branch unregisters the listener first, so it
 * acts on a single layout pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.databinding.DialogCustomBinding;
import com.selrobex.vanguard.utils.sticky.StickyHeadersLinearLayoutManager;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 selects the dialog text branch; any other value selects the pending-scroll branch.
     */
    public final int kind;

    /**
     * A DialogCustomBinding for kind 0, otherwise the ViewTreeObserver the listener was added to.
     */
    public final Object target;

    /**
     * A ConfirmDialog for kind 0, otherwise the StickyHeadersLinearLayoutManager to scroll.
     */
    public final Object data;

    public LayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        int n = this.kind;
        Object data2 = this.data;
        Object b = this.target;
        switch (n) {
            case 0:
                Object binding = b;
                AppCompatTextView appCompatTextView = ((DialogCustomBinding)binding).tvContent;
                // The listener is removed before measuring so that later layouts do not reformat
                // the text again.
                appCompatTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Paint paint = appCompatTextView.getPaint();
                // A message wider than the view on one line is aligned to the start and passed
                // through a format string resource. A shorter message is centred and set
                // unchanged.
                if (paint.measureText(String.valueOf(((ConfirmDialog)data2).message)) > appCompatTextView.getWidth()) {
                    appCompatTextView.setGravity(Gravity.START);
                    Context context = ((ConfirmDialog)data2).getContext();
                    Object[] objArr = new Object[1];
                    objArr[0] = ((ConfirmDialog)data2).message;
                    appCompatTextView.setText(context.getString(R.string.indented_text_format, objArr));
                    return;
                }
                appCompatTextView.setGravity(Gravity.CENTER);
                appCompatTextView.setText(((ConfirmDialog)data2).message);
                return;
            default:
                Object observer = b;
                ((ViewTreeObserver)observer).removeOnGlobalLayoutListener(this);
                StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager = (StickyHeadersLinearLayoutManager)data2;
                int n2 = stickyHeadersLinearLayoutManager.pendingPosition;
                // -1 means nothing is pending. After the scroll is applied, position and offset go
                // back to -1 and Integer.MIN_VALUE so it is not applied twice.
                if (n2 != -1) {
                    stickyHeadersLinearLayoutManager.scrollToPositionWithOffset(n2, stickyHeadersLinearLayoutManager.pendingOffset);
                    stickyHeadersLinearLayoutManager.pendingPosition = -1;
                    stickyHeadersLinearLayoutManager.pendingOffset = Integer.MIN_VALUE;
                    return;
                }
                return;
        }
    }
}
