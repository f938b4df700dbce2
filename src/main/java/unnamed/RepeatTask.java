/*
 * A runnable that steps a seek bar and reposts itself while its view stays pressed.
 * RepeatTouchListener runs the first step and schedules the first repeat.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/**
 * Steps a seek bar by one step and reports the new value; while its button stays pressed it runs
 * again every REPEAT_MS.
 */
public final class RepeatTask implements Runnable {
    public static final long FIRST_DELAY_MS = 400L;
    public static final long REPEAT_MS = 80L;

    public final int step;
    public final Function1 update;
    public final View touchView;
    public final SeekBar seekBar;

    public RepeatTask(int step, Function1 update, View touchView, SeekBar seekBar) {
        this.step = step;
        this.update = update;
        this.touchView = touchView;
        this.seekBar = seekBar;
    }

    /** One step: the bar clamps the value to 0..max, and the clamped value is reported. */
    public void stepOnce() {
        // Example: progress 98, max 100, step 5. The bar stores 100, so 100 is reported, not 103.
        seekBar.setProgress(seekBar.getProgress() + step);
        update.invoke(seekBar.getProgress());
    }

    @Override
    public void run() {
        // The chain stops on the first run after the press ends.
        if (!touchView.isPressed()) {
            return;
        }
        stepOnce();
        touchView.postDelayed(this, REPEAT_MS);
    }
}
