/*
 * Handles press-and-hold on a step button. Down marks the view pressed, steps once and schedules
 * the repeat task. Up or cancel clears the pressed state and removes any pending repeat.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/**
 * A minus or plus button of the settings dialog: a press steps the seek bar once, holding it
 * repeats the step (RepeatTask) until the finger lifts.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final View touchView;
    public final RepeatTask repeatTask;
    public final SeekBar seekBar;
    public final int step;
    public final Function1 update;

    public RepeatTouchListener(View touchView, RepeatTask repeatTask, SeekBar seekBar, int step, Function1 update) {
        this.touchView = touchView;
        this.repeatTask = repeatTask;
        this.seekBar = seekBar;
        this.step = step;
        this.update = update;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set before posting, because RepeatTask checks isPressed on every run.
                touchView.setPressed(true);
                repeatTask.stepOnce();
                // Example: hold for one second. There is one step at once, another at 400 ms, then
                // one every 80 ms, eight repeats in all.
                touchView.postDelayed(repeatTask, RepeatTask.FIRST_DELAY_MS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchView.setPressed(false);
                // Cancels the queued repeat so no step lands after release.
                touchView.removeCallbacks(repeatTask);
                return true;
            // Moves are consumed too, so the view keeps receiving the gesture.
            default:
                return true;
        }
    }
}
