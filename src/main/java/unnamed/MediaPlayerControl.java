package unnamed;

import android.content.Context;

/** Playback control of a media player. */
public interface MediaPlayerControl {

  /** Prepares the player for playback. */
  public void prepare();

  /** Starts playback. */
  void start();

  /** Pauses playback. */
  void pause();

  /** Stops playback. */
  void stop();

  /** Resets the player. */
  void reset();

  /** Returns the current playback position. */
  long getCurrentPosition();

  /** Returns the duration of the media. */
  long getDuration();

  /** Seeks to the given position. */
  void seekTo(int msec);

  /** Sets the data source to play. */
  void setDataSource(Context context, String uri);

  /** Returns whether the media is currently playing. */
  boolean isPlaying();

  /** Sets the listener called when the media is prepared. */
  void setOnPreparedListener(PlayerPreparedListener listener);

  /** Sets the listener called on a playback error. */
  void setOnErrorListener(PlayerErrorListener listener);

  /** Sets the listener called when playback has completed. */
  void setOnCompletionListener(PlayerCompletionListener listener);

  /** Sets the listener called with player info events. */
  void setOnInfoListener(PlayerInfoListener listener);

  /** Sets the listener called when the video size changes. */
  void setOnVideoSizeChangedListener(PlayerVideoSizeListener listener);
}
