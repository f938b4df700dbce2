/*
 * View holder for a video preview page that adds a VideoPlayerView and a SeekBarHolder controller
 * to the item view and drives them through the holder lifecycle. The constructor builds the player
 * with its texture view and places it beneath the existing children, with the controller above.
 * bind connects the controller to the media item and sizes the player. initPlayer creates the
 * MediaPlayer and its listeners, and releasePlayer undoes that, then calls resetState to restore
 * the UI. A main-looper Handler is shared by showControls and releasePlayer, which both clear its
 * pending callbacks.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selrobex.vanguard.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.TitleBar;

public final class ProgressHandlerOwner extends BaseViewHolder {
    public boolean prepared = false;
    public final ImageView playButton;
    public final VideoPlayerView videoView;
    public final ProgressBar loadingBar;
    /**
     * Bound to the main looper, so delayed runnables posted by showControls execute on the UI
     * thread.
     */
    public final Handler handler;
    public final SeekBarHolder videoController;
    public final PlaybackStartListener prepareListener;
    public final MultiSeekBarListener seekListener;

    public ProgressHandlerOwner(View itemView) {
        super(itemView);
        this.handler = new Handler(Looper.getMainLooper());
        this.prepareListener = new PlaybackStartListener(this);
        this.seekListener = new MultiSeekBarListener(1, this);
        this.playButton = (ImageView) itemView.findViewById(R.id.iv_play_video);
        this.loadingBar = (ProgressBar) itemView.findViewById(R.id.progress);
        Context context = itemView.getContext();
        VideoPlayerView videoView = new VideoPlayerView(context);
        // A fresh player starts in state 0, with zero video size and rotation on its texture view.
        videoView.state = 0;
        Context player = videoView.getContext();
        VideoTextureView textureView = new VideoTextureView(player);
        textureView.videoWidth = 0;
        textureView.videoHeight = 0;
        textureView.rotation = 0;
        videoView.textureView = textureView;
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, centered within the player
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        videoView.textureView.setLayoutParams(layoutParams);
        videoView.addView((View) videoView.textureView);
        this.videoView = videoView;
        Context controllerContext = itemView.getContext();
        SeekBarHolder controller = new SeekBarHolder(controllerContext);
        controller.setBackgroundResource(R.drawable.ps_video_controller_bg);

        FrameLayout.LayoutParams controllerLayoutParams
                = new FrameLayout.LayoutParams(-1, -2);
        // Margins are converted from dp so the controller sits 48 dp above the bottom and 15 dp
        // from each side.
        controllerLayoutParams.bottomMargin = AdapterUtils.dpToPx(controllerContext, 48.0F);
        controllerLayoutParams.leftMargin = AdapterUtils.dpToPx(controllerContext, 15.0F);
        controllerLayoutParams.rightMargin = AdapterUtils.dpToPx(controllerContext, 15.0F);
        controllerLayoutParams.gravity = Gravity.BOTTOM;
        controller.setLayoutParams(controllerLayoutParams);
        this.videoController = controller;
        ViewGroup root;
        // The item view must be a ViewGroup; any other view fails this cast with
        // ClassCastException.
        root = (ViewGroup) itemView;
        ViewParent parent = videoView.getParent();
        // A view can have only one parent, so any existing parent gives it up before it is added
        // here.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
        // Index 0 puts the player behind the layout's own children, while the controller is
        // appended on top.
        root.addView(videoView, 0);
        root.addView(controller);
    }

    @Override
    public final void bind(SheetConfig mediaItem, int index) {
        super.bind(mediaItem, index);
        if (this.videoController != null) {
            // The controller starts fully transparent; showControls fades it in.
            videoController.setAlpha(0.0F);
            videoController.setDataSource(mediaItem);
            videoController.setIMediaPlayer(videoView);
            videoController.setOnPlayStateListener(prepareListener);
            videoController.setOnSeekBarChangeListener(seekListener);
        }
        adjustSize(mediaItem);
        // hidePlayButton also turns off the player sizing in adjustSize.
        int visibility = this.config.hidePlayButton ? View.GONE : View.VISIBLE;

        this.playButton.setVisibility(visibility);
        this.playButton.setOnClickListener(new ClickListener2(5, this, mediaItem));
        this.itemView.setOnClickListener(new ClickDispatcher(this, mediaItem));
    }

    @Override
    public final void loadImage(SheetConfig content, int targetWidth, int targetHeight) {
        if (this.config.photoLoader != null) {
            String path = content.getPath();
            PhotoView photoView = this.photoView;
            // Both targets at -1 load without a target size; any other pair requests a resized
            // load.
            if (targetWidth == -1 && targetHeight == -1) {
                PhotoLoader photoLoader = this.config.photoLoader;
                View itemView = this.itemView;
                Context context = itemView.getContext();
                photoLoader.getClass();
                PhotoLoader.loadImage(context, path, photoView);
            } else {
                PhotoLoader photoLoader = this.config.photoLoader;
                View itemView = this.itemView;
                Context context = itemView.getContext();
                photoLoader.getClass();
                PhotoLoader.loadImageResized(context, photoView, path, targetWidth, targetHeight);
            }
        }
    }

    @Override
    public final void bindTapListener() {
        TapListener listener = new TapListener(this);
        this.photoView.setOnViewTapListener(listener);
    }

    @Override
    public final void bindLongClickListener(SheetConfig media) {
        LongClickListener listener = new LongClickListener(this, media, 2);
        this.photoView.setOnLongClickListener(listener);
    }

    public final void resetState() {
        // A null title makes setTitle show the position counter.
        this.setTitle((String) null);
        photoView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        if (videoController != null) {
            // Fades the controller out over 80 ms, ending at alpha 0, which is what showControls
            // checks for.
            videoController.animate().alpha(0.0F).setDuration(80L).start();
        }

        if (videoController != null) {
            videoController.setControlsVisible(true);
        }

        this.prepared = false;
    }

    public final void showControls() {
        View controller = this.videoController;
        if (controller != null) {
            VideoPlayerView player = this.videoView;
            // Only a playable video with fully hidden controls fades them in, so taps while they
            // are showing do not restart the animation or the timer.
            if (player.isPlayable() && controller.getAlpha() == 0.0F) {
                controller.animate().alpha(1.0F).setDuration(300L).start();
                Handler handler = this.handler;
                // Clears every pending callback, including any runnable from an earlier call,
                // before one is rescheduled.
                handler.removeCallbacksAndMessages(null);
                // Only videos longer than 3000 ms get a DispatchRunnable posted 3 seconds later;
                // shorter ones get none.
                if (player.getDuration() > 3000L) {
                    DispatchRunnable runnable = new DispatchRunnable(17, this);
                    handler.postDelayed(runnable, 3000L);
                }
            }
        }
    }

    public final void setTitle(String title) {
        if (galleryModel != null) {
            GalleryState state = galleryModel.state;
            // An empty or null title shows a one-based counter, so position 0 of 5 reads 1/5.
            if (TextUtils.isEmpty(title)) {
                state.titleBar.setTitle((state.position + 1) + "/" + state.total);
            } else {
                TitleBar bar = state.titleBar;
                bar.setTitle(title);
            }
        }
    }

    @Override
    public final void releasePlayer() {
        VideoPlayerView videoView = this.videoView;
        // Listeners are cleared first so the player stops calling back into this holder during
        // teardown.
        videoView.setOnInfoListener(null);
        videoView.setOnErrorListener(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.setOnVideoSizeChangedListener(null);
        MediaPlayer mediaPlayer = videoView.mediaPlayer;
        if (mediaPlayer != null) {
            // Released and nulled so that initPlayer creates a new MediaPlayer next time.
            mediaPlayer.release();
            videoView.mediaPlayer = null;
        }
        videoView.textureView.setSurfaceTextureListener(null);
        SeekBarHolder controller = this.videoController;
        if (controller != null) {
            controller.setOnPlayStateListener(null);
            controller.setOnSeekBarChangeListener(null);
        }

        // Drops any pending delayed runnable so none fires after release.
        handler.removeCallbacksAndMessages(null);

        this.resetState();
    }

    @Override
    public final void initPlayer() {
        VideoPlayerView videoView = this.videoView;
        // An existing MediaPlayer is reused, so repeated calls do not create a second one.
        if (videoView.mediaPlayer == null) {
            videoView.mediaPlayer = new MediaPlayer();
        }
        // The player view itself receives the surface texture events.
        videoView.textureView.setSurfaceTextureListener(videoView);
        videoView.setOnVideoSizeChangedListener(new FactoryProvider(13));
        videoView.setOnInfoListener(new SwitchingProvider(13));
        // A new PlaybackStartListener is created here, separate from the prepareListener used by
        // the controller.
        videoView.setOnPreparedListener(new PlaybackStartListener(this));
        videoView.setOnCompletionListener(new TapListener(this));
        videoView.setOnErrorListener(new ErrorListener(this));
    }

    @Override
    public final void release() {
        this.releasePlayer();
    }

    @Override
    public final void adjustSize(SheetConfig media) {
        super.adjustSize(media);
        if (!this.config.hidePlayButton) {
            int physicalWidth = this.width;
            int physicalHeight = this.height;

            int widthBound = this.maxWidth;
            int previewWidthRaw = physicalWidth;

            // The player gets the computed size only when this.width is below maxWidth; otherwise
            // its layout params are left as they are.
            if (previewWidthRaw < widthBound) {
                int width = physicalWidth;
                int height = physicalHeight;

                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                // Each parent layout type centers differently: gravity for frame and linear
                // params, and a CENTER_IN_PARENT rule for relative params.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).width = width;
                    ((FrameLayout.LayoutParams) layoutParams).height = height;
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).width = width;
                    ((RelativeLayout.LayoutParams) layoutParams).height = height;
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).width = width;
                    ((LinearLayout.LayoutParams) layoutParams).height = height;
                    ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                } else {
                    if (layoutParams instanceof LayoutParamsCompat) {
                        layoutParams.width = width;
                        layoutParams.height = height;

                        LayoutParamsCompat params = (LayoutParamsCompat) layoutParams;
                        params.startAnchor = 0;
                        params.endAnchor = 0;
                    }

                }
            }
        }
    }
}
