/*
 * One SeekBar listener whose behaviour is picked by kind: 0 drives a SeekBarBinding, 1 manages a
 * ProgressHandlerOwner's handler, and any other value drives a SeekBarHolder. For kind 0 and the
 * default branch, user drags update the time label and seek the player while it plays, and every
 * callback is passed on to the target's external listener when one is set. For kind 1, touching
 * the bar cancels pending handler work and letting go may schedule a new task. target is cast per
 * kind without a check, so a mismatched pair fails with ClassCastException at the first callback.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

public final class MultiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read in every callback to choose the branch: 0, 1, or anything else for the default.
     */
    public final int kind;
    public final Object target;

    private final void onProgressUpdated(SeekBar seekBar, int i, boolean isUser) {
    }

    public MultiSeekBarListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                SeekBarBinding seekBarBinding = (SeekBarBinding) this.target;
                // Only user drags update the label and seek; programmatic progress changes go
                // straight to forwarding.
                if (fromUser) {
                    seekBar.setProgress(progress);
                    seekBarBinding.timeText.setText(TimeFormat.format(progress, false));
                    // Seeking happens only while playing, so a paused player keeps its position
                    // even though the bar and label move.
                    if (seekBarBinding.player.isPlaying()) {
                        seekBarBinding.player.seekTo(progress);
                    }
                }
                // Forwarding runs for both user and programmatic changes, after the local
                // handling.
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = seekBarBinding.externalListener;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                    return;
                }
                return;
            case 1:
                // Kind 1 ignores progress changes and reacts only to touch start and stop.
                return;
            default:
                // Same steps as kind 0, applied to a SeekBarHolder.
                SeekBarHolder seekBarHolder = (SeekBarHolder) this.target;
                if (fromUser) {
                    seekBar.setProgress(progress);
                    seekBarHolder.timeText.setText(TimeFormat.format(progress, false));
                    if (seekBarHolder.player.isPlaying()) {
                        seekBarHolder.player.seekTo(progress);
                    }
                }
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener2 = seekBarHolder.externalListener;
                if (onSeekBarChangeListener2 != null) {
                    onSeekBarChangeListener2.onProgressChanged(seekBar, progress, fromUser);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
        switch (this.kind) {
            case 0:
                onSeekBarChangeListener = ((SeekBarBinding) this.target).externalListener;
                if (onSeekBarChangeListener == null) {
                    return;
                }
                break;
            case 1:
                ProgressHandlerOwner progressHandlerOwner = (ProgressHandlerOwner) this.target;
                View view = progressHandlerOwner.controlsView;
                // A new task is posted only while the controls view exists and its alpha is
                // exactly 1.0.
                if (view != null && view.getAlpha() == 1.0f) {
                    Handler handler = progressHandlerOwner.handler;
                    // Passing null clears every pending callback and message on this handler, not
                    // just one task.
                    handler.removeCallbacksAndMessages(null);
                    // With a duration of 3000 or less nothing is reposted, so the cleared handler
                    // stays empty.
                    if (progressHandlerOwner.player.getDuration() > 3000) {
                        handler.postDelayed(new TaskRunnable(17, progressHandlerOwner), 3000);
                        return;
                    }
                    return;
                }
                return;
            default:
                onSeekBarChangeListener = ((SeekBarHolder) this.target).externalListener;
                if (onSeekBarChangeListener == null) {
                    return;
                }
                break;
        }
        // Reached only by kind 0 and the default branch with a non-null external listener; kind 1
        // always returns inside its case.
        onSeekBarChangeListener.onStopTrackingTouch(seekBar);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = ((SeekBarBinding) this.target).externalListener;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                    return;
                }
                return;
            // Kind 1 cancels all pending handler work while the thumb is held and forwards
            // nothing.
            case 1:
                ((ProgressHandlerOwner) this.target).handler.removeCallbacksAndMessages(null);
                return;
            default:
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener2 = ((SeekBarHolder) this.target).externalListener;
                if (onSeekBarChangeListener2 != null) {
                    onSeekBarChangeListener2.onStartTrackingTouch(seekBar);
                    return;
                }
                return;
        }
    }
}
