/*
 * Satisfies SeekBar.OnSeekBarChangeListener with empty callbacks, so progress changes and touch
 * tracking are ignored.
 */
package unnamed;

import android.widget.SeekBar;

public final class NoOpSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }
}
