/*
 * Coil TransitionTarget with no view and no drawable: getView always throws
 * UnsupportedOperationException, and getDrawable always returns null.
 */
package unnamed;

import coil.transition.TransitionTarget;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class NoOpViewHolder implements TransitionTarget {
    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }
}
