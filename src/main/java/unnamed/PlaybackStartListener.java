package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.selrobex.vanguard.R;

/**
 * Listener that starts playback once the player is prepared and updates the preview views.
 */
public final class PlaybackStartListener implements PlayerPreparedListener, ProgressVisibilityCallback {

    public final ProgressHandlerOwner views;

    public PlaybackStartListener(ProgressHandlerOwner views) {
        this.views = views;
    }

    /** Hides the progress view when {@code isVisible} is true, shows it otherwise. */
    @Override
    public void setProgressVisible(boolean isVisible) {
        ImageView progress = views.progressView;
        if (isVisible) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlaybackStarted(MediaPlayerControl mp) {
        mp.start();
        ProgressHandlerOwner visibility = views;
        visibility.playButton.setVisibility(View.GONE);
        visibility.progressView.setVisibility(View.GONE);
        visibility.coverView.setVisibility(View.GONE);
        visibility.updatePlayState();
        // The seek bar holder may be absent; only when present is its update task posted and its
        // button switched to pause.
        SeekBarHolder holder = visibility.seekBarHolder;
        if (holder != null) {
            holder.handler.post(holder.updateTask);
            holder.playPauseButton.setImageResource(R.drawable.ps_ic_action_pause);
        }
    }
}
