/*
 * Click listener whose kind picks its behaviour. Kind 0 forwards the click to a view holder's item
 * view. Any other kind runs a Function0 for a target view but drops repeat clicks on the same
 * view. The throttle state lives in ViewClickBinder's static last-view reference and timestamp,
 * which every listener of that kind shares.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ClickListener implements View.OnClickListener {

    /**
     * 0 selects forwarding to the item view; any other value selects throttled invocation.
     */
    public final int kind;

    /**
     * For non-zero kinds, the view that was clicked; kind 0 does not read it.
     */
    public final Object target;

    /**
     * A RecyclerView.ViewHolder for kind 0, otherwise the Function0 to invoke.
     */
    public final Object action;

    public ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.action = obj2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object action = this.action;
        Object bannerAdapter = this.target;
        switch (n) {
            case 0:
                // The banner library's own item click listener, on the holder's item view, reports the item.
                ((RecyclerView.ViewHolder) action).itemView.performClick();
                return;
            default:
                View view2 = (View)bannerAdapter;
                Function0 listener = (Function0) action;
                // The uptime clock keeps counting across wall-clock changes. For example, a second
                // click on the same view 900 ms after the first is dropped, while one at 1001 ms
                // runs.
                long uptimeMillis = SystemClock.uptimeMillis();
                Reference reference = ViewClickBinder.lastView;
                View view3 = reference != null ? (View)reference.get() : null;
                // ignores repeated clicks on the same view within one second
                if (view3 != view2 || uptimeMillis - ViewClickBinder.lastClickTime > 1000L) {
                    // A weak reference lets the remembered view still be garbage-collected.
                    ViewClickBinder.lastView = new WeakReference<>(view2);
                    ViewClickBinder.lastClickTime = uptimeMillis;
                    listener.invoke();
                }
                return;
        }
    }
}
