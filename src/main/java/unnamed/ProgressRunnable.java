/*
 * Shows or hides a Material progress indicator depending on mode, reading and writing the
 * indicator's private fields by reflection. Mode 0 makes the view visible and records when showing
 * began if a minimum hide delay is set. Every other mode hides the current drawable, makes the
 * view invisible once no drawable is visible, and clears the start time to -1.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.BaseProgressIndicator;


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
                if ((Integer) Reflect.get(BaseProgressIndicator.class, progressBar, "minHideDelay") > 0) {
                    Reflect.set(BaseProgressIndicator.class, progressBar, "lastShowStartTime", SystemClock.uptimeMillis());
                }
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
            default:
                // Calls setVisible(false, false, true) on the current drawable by reflection.
                Reflect.call(Reflect.type("com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange"), progressBar.getCurrentDrawable(),
                        "setVisible", new Class<?>[]{boolean.class, boolean.class, boolean.class}, false, false, true);
                // The view turns invisible only when the progress and indeterminate drawables are
                // each null or already not visible.
                if (((progressBar.getProgressDrawable() == null) || !progressBar.getProgressDrawable().isVisible()) && ((progressBar.getIndeterminateDrawable() == null) || !progressBar.getIndeterminateDrawable().isVisible())) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

              Reflect.set(BaseProgressIndicator.class, progressBar, "lastShowStartTime", -1L);
              break;
        }
    }
}
