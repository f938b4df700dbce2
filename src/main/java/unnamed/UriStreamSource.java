/*
 * Image source for a content or file URI. It reports the stored size and a path string, and opens
 * a stream through the image listener's cache, falling back to the content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class UriStreamSource extends ImageSource {
    public final StylusHostView contextHolder;
    public final Uri uri;
    public final int size;

    public UriStreamSource(StylusHostView stylusHostView, Uri uri, int i) {
        this.contextHolder = stylusHostView;
        this.uri = uri;
        this.size = i;
    }

    @Override // unnamed.ImageSource
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ImageSource
    public final String getFilePath() {
        Uri uri = this.uri;
        String uri2 = uri.toString();
        ImageUtils mode = ImageUtils.SINGLE;
        // Content URIs are returned whole as strings; any other URI, including an empty one,
        // yields only its path part, so a file URI gives the filesystem path.
        return (TextUtils.isEmpty(uri2) ? false : uri2.startsWith("content://")) ? uri.toString() : uri.getPath();
    }

    @Override // unnamed.ImageSource
    public final InputStream openStream() {
        ImageListener instance = ImageListener.instance();
        ContentResolver contentResolver = ((Context) this.contextHolder.context).getContentResolver();
        Uri uri = this.uri;
        try {
            // A cached stream for this URI string is reset and returned, so callers share that
            // instance; otherwise the listener opens one.
            CachedInputStream cachedInputStream = (CachedInputStream) ((ConcurrentHashMap) instance.cache).get(uri.toString());
            if (cachedInputStream != null) {
                cachedInputStream.reset();
                return cachedInputStream;
            }
            return instance.openFallbackStream(contentResolver, uri);
        } catch (Exception e) {
            try {
                return contentResolver.openInputStream(uri);
            } catch (Exception e2) {
                e2.printStackTrace();
                return instance.openFallbackStream(contentResolver, uri);
            }
        }
    }
}
