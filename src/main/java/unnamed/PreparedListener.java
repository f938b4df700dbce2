/*
 * MediaPlayer prepared callback that forwards the stored controller to a PlayerPreparedHandler,
 * with the controller's type chosen by kind.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MediaPlayerControl source;
    public final PlayerPreparedHandler target;

    public PreparedListener(MediaPlayerControl controller, PlayerPreparedHandler operator, int kind) {
        this.kind = kind;
        this.source = controller;
        this.target = operator;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // With kind 0, source must be a DefaultPlayerControl; with any other kind it must be an
        // AlternatePlayerControl. A mismatch throws ClassCastException when preparation completes,
        // and the MediaPlayer argument is ignored.
        switch (kind) {
            case 0:
                this.target.handlePrepared((DefaultPlayerControl) this.source);
                break;
            default:
                this.target.handlePrepared((AlternatePlayerControl) this.source);
                break;
        }
    }
}
