/*
 * Loads each Html image URL synchronously and scales it so it is no wider than the screen minus a
 * dp margin. Any failure or non-success result returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.size.Size;

public final class UrlImageGetter implements Html.ImageGetter {
    public final TextView textView;
    public final float widthMarginDp;

    public UrlImageGetter(TextView textView, float widthMarginDp) {

        this.textView = textView;
        this.widthMarginDp = widthMarginDp;

    }

    @Override
    public Drawable getDrawable(String url) {
        Drawable image = null;
        float widthMarginDp = this.widthMarginDp;
        TextView textView = this.textView;
        Context context = textView.getContext();
        try {
            ImageLoader imageLoader = ImageLoaders.get(context);
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(url);
            requestBuilder.size(Size.ORIGINAL);
            ImageRequest request = requestBuilder.build();

            // Blocks the calling thread until the image loads, because the drawable has to be
            // returned from this call.
            ImageResult dst = coil.ImageLoaders.executeBlocking(imageLoader, request);
            if(dst instanceof SuccessResult){
                Drawable drawable = ((SuccessResult) dst).getDrawable();
                Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
                final WindowManager wm = (WindowManager) systemService;
                int screenWidth;
                // On Android R and later the width comes from the current window metrics; on older
                // versions it comes from the display's real size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    WindowMetrics metrics = wm.getCurrentWindowMetrics();
                    screenWidth = metrics.getBounds().width();
                }else{
                    Point size = new Point();
                    wm.getDefaultDisplay().getRealSize(size);
                    screenWidth = size.x;
                }
                // Example: with a 1080 px screen and a 16 dp margin that converts to 48 px,
                // maxWidth is 1032.
                int maxWidth = screenWidth - DensityUtils.dpToPx(widthMarginDp);
                int imageWidth = drawable.getIntrinsicWidth();
                int imageHeight = drawable.getIntrinsicHeight();
                // Example: a 2000x1000 image with maxWidth 1032 gets bounds of 1032x516, keeping
                // its aspect ratio. An 800x600 image fits, so it keeps 800x600.
                if(imageWidth > 0 && maxWidth < imageWidth){
                    drawable.setBounds(0, 0, maxWidth, (int) ((float) imageHeight * maxWidth / imageWidth));
                }else{
                    drawable.setBounds(0, 0, imageWidth, imageHeight);
                }
                image = drawable;
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so the caller receives null.
            e.printStackTrace();
        }
        return image;
    }
}
