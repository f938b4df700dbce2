/*
 * A view group whose child drawing and display-list dispatch both do nothing, so children are not
 * drawn through these calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NonDrawingContainer extends StubViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public NonDrawingContainer(Context context) {
        super(context);
    }
}
