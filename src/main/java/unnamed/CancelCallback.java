/*
 * Cancellation listener that acts on kind. Kind 0 cancels a CancelableJob with a null cause. Any
 * other kind resets both the start and the end of a TextFieldController's selection holder to
 * TextRange.EMPTY.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {

    public final int kind;

    public CancelCallback(int i, Object obj) {
        this.kind = i;
        this.obj = obj;
    }

    public final Object obj;

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.obj;
        switch (i) {
            case 0:
                ((CancelableJob) obj).cancel(null);
                return;
            default:
                TextFieldController controller = (TextFieldController) obj;
                // A null controller or holder makes the callback do nothing; the holder field is
                // read twice, so each read has its own null check.
                if (controller != null) {
                    SelectionHolder holder = controller.selectionHolder;
                    if (holder != null) {
                        holder.applyStart(TextRange.EMPTY);
                    }
                    SelectionHolder holder2 = controller.selectionHolder;
                    if (holder2 != null) {
                        holder2.applyEnd(TextRange.EMPTY);
                    }
                    return;
                }
                return;
        }
    }

}
