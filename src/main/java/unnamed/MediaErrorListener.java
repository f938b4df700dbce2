/*
 * MediaPlayer error listener that reports every error to its callback, whichever kind it was built
 * with.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final ErrorCallback callback;

    public MediaErrorListener(MediaPlayerControl control, ErrorCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        int kind = this.kind;
        ErrorCallback callback = this.callback;

        switch (kind) {
            case 0:
                callback.notifyError();
                break;
            default:
                callback.notifyError();
        }

        // Returning false tells MediaPlayer the error was not handled, so a completion listener,
        // if set, is called afterwards.
        return false;
    }
}
