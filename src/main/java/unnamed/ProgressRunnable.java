package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Mode 0 shows the bar, and any other mode hides it.
 */
public final class ProgressRunnable implements Runnable {
    public final SpinnerProgressBar progressBar;
    public final int mode;

    public ProgressRunnable(SpinnerProgressBar bar, int mode) {
        this.mode = mode;
        this.progressBar = bar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The show start time is recorded only when a minimum hide delay applies.
                if (progressBar.minHideDelay > 0) {
                    progressBar.lastShowStartTime = SystemClock.uptimeMillis();
                }
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
            default:
                ((ProgressDrawableBase) (progressBar.getCurrentDrawable())).setVisibleState(false, false, true);
                // The bar goes INVISIBLE only once neither drawable is still visible, and it keeps
                // its layout space.
                if (((progressBar.getProgressDrawable() == null) || !progressBar.getProgressDrawable().isVisible()) && ((progressBar.getIndeterminateDrawable() == null) || !progressBar.getIndeterminateDrawable().isVisible())) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

              // -1 marks that no show time is pending.
              progressBar.lastShowStartTime = -1L;
              break;
        }
    }

}
