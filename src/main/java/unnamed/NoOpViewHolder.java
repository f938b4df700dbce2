package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class NoOpViewHolder implements ViewDrawableTarget {
    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }
}
