package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import java.lang.reflect.Field;

/**
 * Mode 0 shows the bar, and any other mode hides it.
 */
public final class ProgressRunnable implements Runnable {
    public final BaseProgressIndicator<?> progressBar;
    public final int mode;

    public ProgressRunnable(BaseProgressIndicator<?> bar, int mode) {
        this.mode = mode;
        this.progressBar = bar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The show start time is recorded only when a minimum hide delay applies.
                if (getInt(progressBar, "minHideDelay") > 0) {
                    setLong(progressBar, "lastShowStartTime", SystemClock.uptimeMillis());
                }
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
            default:
                setVisible(progressBar.getCurrentDrawable(), false, false, true);
                // The bar goes INVISIBLE only once neither drawable is still visible, and it keeps
                // its layout space.
                if (((progressBar.getProgressDrawable() == null) || !progressBar.getProgressDrawable().isVisible()) && ((progressBar.getIndeterminateDrawable() == null) || !progressBar.getIndeterminateDrawable().isVisible())) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

              // -1 marks that no show time is pending.
              setLong(progressBar, "lastShowStartTime", -1L);
              break;
        }
    }

    // BaseProgressIndicator's minHideDelay and lastShowStartTime are private, and its drawables' base
    // DrawableWithAnimatedVisibilityChange is package-private: reached by reflection.
    private static Field field(String name) throws ReflectiveOperationException {
        Field f = BaseProgressIndicator.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static int getInt(Object bar, String name) {
        try { return field(name).getInt(bar); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    private static void setLong(Object bar, String name, long value) {
        try { field(name).setLong(bar, value); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    private static void setVisible(Object drawable, boolean visible, boolean restart, boolean animate) {
        try {
            java.lang.reflect.Method m = Class.forName("com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange")
                    .getDeclaredMethod("setVisible", boolean.class, boolean.class, boolean.class);
            m.setAccessible(true);
            m.invoke(drawable, visible, restart, animate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
