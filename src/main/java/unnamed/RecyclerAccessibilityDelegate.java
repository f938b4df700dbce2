/*
 * Accessibility delegate for a RecyclerView that lets the base delegate handle events, node info
 * and actions first and then forwards each of them to the view's LayoutManager. Nothing is
 * forwarded while the RecyclerView has pending adapter updates or has no LayoutManager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;

    /**
     * Created with a reference back to this delegate.
     */
    public final unnamed.ItemAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host,
                                               AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Also requires host to be a RecyclerView and uses host's layout manager, while the
        // pending-update check uses the stored recyclerView.
        if ((host instanceof RecyclerView) && !recyclerView.hasPendingAdapterUpdates() && ((RecyclerView) host).getLayoutManager()
                != null) {
            ((RecyclerView) host).getLayoutManager().onInitializeAccessibilityEvent(event);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
                                                  AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Uses the stored recyclerView rather than host for both the check and the forward.
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action,
                                              Bundle args) {
        // The layout manager is asked only when the base delegate did not handle the action. The
        // result is false when updates are pending or no layout manager is set.
        boolean isPerformed = super.performAccessibilityAction(host, action, args);
        if (isPerformed) {
            return true;
        }
        return !recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().performAccessibilityAction(action, args);

    }
}
