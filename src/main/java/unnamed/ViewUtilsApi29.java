/*
 * Carries out view transition helpers with the View methods that became public in API level 29,
 * plus TransitionUtils for visibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public final float getAlpha(View v) {
        // Reads the transition alpha, which is kept apart from the view's ordinary alpha.
        return v.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View v, float a) {
        v.setTransitionAlpha(a);
    }

    @Override
    public final void setBounds(View v, int l, int t, int r, int b) {
        // Sets all four edges in one call, without asking for a new layout pass.
        v.setLeftTopRightBottom(l, t, r, b);
    }

    @Override
    public final void setVisibility(int i, View v) {
        TransitionUtils.setVisibility(i, v);
    }

    @Override
    public final void transformToGlobal(View v, Matrix m) {
        v.transformMatrixToGlobal(m);
    }

    @Override
    public final void transformToLocal(ViewGroup p, Matrix m) {
        p.transformMatrixToLocal(m);
    }
}
