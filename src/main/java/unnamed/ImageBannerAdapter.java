package unnamed;

import android.widget.ImageView;

import com.selrobex.vanguard.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Binds each banner page by loading its image URL into the holder's ImageView through the shared
 * picture loader.
 */
public final class ImageBannerAdapter extends BannerImageAdapter {
    // 0 binds BannerBean items, any other value binds plain URL strings
    public final int kind;

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        switch (this.kind) {
            case 0: {
                BannerImageHolder imageHolder = (BannerImageHolder) holder;
                BannerBean banner = (BannerBean) data;
                // These getClass calls throw NullPointerException on a null holder, item or view
                // before any load starts.
                imageHolder.getClass();
                banner.getClass();
                ImageView imageView = imageHolder.imageView;
                imageView.getClass();
                String url = banner.getImageUrl();
                PictureLoader imageLoader = ImageLoaders.get(imageView.getContext());
                PictureRequestBuilder builder = new PictureRequestBuilder(imageView.getContext());
                builder.data = url;
                // The target must be set before prepare and build so the request knows which view
                // receives the image.
                RequestTargets.target(builder, imageView);
                RequestDefaults.prepare(builder);
                PictureRequest request = builder.build();
                ((DefaultPictureLoader) imageLoader).load(request);
                break;
            }
            // Every kind other than 0 treats the item as the URL string itself, so a non-String
            // item throws ClassCastException.
            default: {
                BannerImageHolder imageHolder2 = (BannerImageHolder) holder;
                String url2 = (String) data;
                imageHolder2.getClass();
                url2.getClass();
                ImageView imageView2 = imageHolder2.imageView;
                imageView2.getClass();
                PictureLoader imageLoader2 = ImageLoaders.get(imageView2.getContext());
                PictureRequestBuilder builder2 = new PictureRequestBuilder(imageView2.getContext());
                builder2.data = url2;
                RequestTargets.target(builder2, imageView2);
                RequestDefaults.prepare(builder2);
                PictureRequest request2 = builder2.build();
                ((DefaultPictureLoader) imageLoader2).load(request2);
                break;
            }
        }
    }

    public ImageBannerAdapter(int i, List list) {
        super(list);
        this.kind = i;
    }
}
