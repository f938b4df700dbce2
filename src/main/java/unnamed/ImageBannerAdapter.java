/*
 * Banner adapter that loads each page's image into its holder's ImageView with Coil. The kind
 * given at construction decides how an item is read: as a BannerBean whose image URL is loaded, or
 * as a URL string loaded directly. Both paths build a request aimed at the view and enqueue it, so
 * binding returns at once and the image is set when loading finishes.
 */
package unnamed;

import android.widget.ImageView;

import com.selrobex.vanguard.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter {
    // 0 binds BannerBean items, any other value binds plain URL strings
    public final int kind;

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        switch (this.kind) {
            case 0: {
                BannerImageHolder imageHolder = (BannerImageHolder) holder;
                BannerBean banner = (BannerBean) data;
                // The getClass calls are null checks: a null holder, item or view throws
                // NullPointerException before any request is built.
                imageHolder.getClass();
                banner.getClass();
                ImageView imageView = imageHolder.imageView;
                imageView.getClass();
                String url = banner.getImageUrl();
                ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(url);
                // The target must be set before build so the request knows which view
                // receives the image.
                builder.target(imageView);
                ImageRequest request = builder.build();
                imageLoader.enqueue(request);
                break;
            }
            default: {
                BannerImageHolder imageHolder2 = (BannerImageHolder) holder;
                // A non-String item throws ClassCastException here, so the item list must match
                // the kind.
                String url2 = (String) data;
                imageHolder2.getClass();
                url2.getClass();
                ImageView imageView2 = imageHolder2.imageView;
                imageView2.getClass();
                ImageLoader imageLoader2 = ImageLoaders.get(imageView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                builder2.data(url2);
                builder2.target(imageView2);
                ImageRequest request2 = builder2.build();
                imageLoader2.enqueue(request2);
                break;
            }
        }
    }

    public ImageBannerAdapter(int i, List list) {
        super(list);
        this.kind = i;
    }
}
