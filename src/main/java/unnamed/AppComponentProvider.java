/*
 * Returns an image-loader handle picked by the stored variant: 0 reuses the application's loader,
 * while any other value builds a new loader with a default extras entry.
 */
package unnamed;

import android.content.Context;

import com.selrobex.mylibrary.base.BaseApplication;

public final class AppComponentProvider {
    public final int variant;

    public AppComponentProvider(int i) {
        this.variant = i;
    }

    public final ImageLoaderHandle createComponent(Context context) {
        int i = this.variant;
        if (i == 0) {
            return BaseApplication.getImageLoader(context);
        }
        DescriptionBuilder descriptionBuilder = new DescriptionBuilder(context, 15);
        ((ExtrasMap) descriptionBuilder.extras).entries.put(LoaderKeys.defaultKey, UnitResult.INSTANCE);
        return descriptionBuilder.build();
    }
}
