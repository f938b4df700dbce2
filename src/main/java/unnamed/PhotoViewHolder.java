/*
 * View holder for photo previews that loads an item's image into its PhotoView and attaches tap
 * and long-click handlers to that view. Loading is skipped entirely when the config has no loader.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoViewHolder extends BaseViewHolder {
    @Override
    public final void onItemClick(MediaItem mediaItem, int i, int i2) {
        MediaItem mediaItem2 = mediaItem;
        PhotoAdapterConfig photoAdapterConfig = this.config;
        if (photoAdapterConfig.loader != null) {
            String path = mediaItem2.getPath();
            PhotoView photoView = this.photoView;
            // Only the exact pair (-1, -1) uses the unsized load; any other pair, even with one
            // value -1, goes to loadImageSized with i and i2 passed through unchanged.
            if (i == -1 && i2 == -1) {
                PhotoLoader photoLoader = photoAdapterConfig.loader;
                Context context = this.itemView.getContext();
                photoLoader.getClass();
                PhotoLoader.loadImage(context, path, photoView);
                return;
            }
            PhotoLoader photoLoader2 = photoAdapterConfig.loader;
            Context context2 = this.itemView.getContext();
            photoLoader2.getClass();
            PhotoLoader.loadImageSized(context2, photoView, path, i, i2);
        }
    }

    public PhotoViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bindTapListener() {
        this.photoView.setOnViewTapListener(new PhotoTapHandler(this));
    }

    @Override
    public final void bindLongClick(MediaItem mediaItem) {
        this.photoView.setOnLongClickListener(new LongClickHandler(this, mediaItem, 1));
    }
}
