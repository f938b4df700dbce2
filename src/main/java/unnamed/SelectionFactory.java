/*
 * Static helpers that build AccessibilityNodeInfo Selection and SelectionPosition objects, clear a
 * node's selection, or do nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class SelectionFactory {
    public static AccessibilityNodeInfo.Selection newSelection(AccessibilityNodeInfo.SelectionPosition anchor,
            AccessibilityNodeInfo.SelectionPosition focus) {
        return new AccessibilityNodeInfo.Selection(anchor, focus);
    }

    /**
     * Takes the offset first but passes it to the constructor after the view.
     */
    public static AccessibilityNodeInfo.SelectionPosition newSelectionPosition(int offset, View node) {
        return new AccessibilityNodeInfo.SelectionPosition(node, offset);
    }

    /**
     * Builds a position from the view with both start and end offsets.
     */
    public static AccessibilityNodeInfo.SelectionPosition newSelectionPositionRange(View node, int start, int end) {
        return new AccessibilityNodeInfo.SelectionPosition(node, start ,end);
    }

    public static AccessibilityNodeInfo.SelectionPosition newSelectionPositionForNode(AccessibilityNodeInfo node, int offset) {
        return new AccessibilityNodeInfo.SelectionPosition(node, offset);
    }

    public static void noOpFirst() {
    }

    public static void clearSelection(AccessibilityNodeInfo nodeInfo) {
        // Passing null removes the node's selection.
        nodeInfo.setSelection(null);
    }

    public static void noOpSecond() {
    }
}
