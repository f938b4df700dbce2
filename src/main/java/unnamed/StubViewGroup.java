/*
 * View group that never lays out: it measures to zero size, reports no children and ignores layout
 * requests and invalidation from children. drawChildSafely lets a Compose canvas draw a child view
 * by unwrapping the native Android canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class StubViewGroup
extends ViewGroup {
    public StubViewGroup(Context context) {
        super(context);
    }

    public final void drawChildSafely(androidx.compose.ui.graphics.Canvas pathCanvas, View view, long l) {
        // Calls the platform drawChild directly with the native canvas behind the Compose canvas,
        // using drawing time l.
        super.drawChild(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(pathCanvas), view, l);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Not final, so a subclass may report children.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect rect) {
        // Returning null stops the invalidation walk here, so it never reaches a parent.
        return null;
    }

    @Override
    public final void onLayout(boolean bl, int n, int n2, int n3, int n4) {
    }

    @Override
    public final void onMeasure(int n, int n2) {
        // Always 0 by 0, whatever the measure specs.
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
