/*
 * Supplies the titles and the selection indicator for a tab strip built from a list of text items.
 * Each title is a colored, scalable label. Tapping a title moves the indicator to its index, then
 * passes that index to the selection updater.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrobex.vanguard.R;

import java.util.ArrayList;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class TitleAdapter extends CommonNavigatorAdapter {
    public final ArrayList items;
    public final MagicIndicator indicator;
    public final ChannelBeanUpdater onSelect;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final ImageIndicator getIndicator(Context context) {
        context.getClass();
        // decodeResource returns null if the drawable cannot be decoded, and requireNonNull then
        // throws.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_selected);
        ImageIndicator imageIndicator = new ImageIndicator(context, Objects.requireNonNull(decodeResource));
        imageIndicator.setMode(1);
        return imageIndicator;
    }

    @Override
    public final ColorTitleView getTitleView(Context context, int i) {
        context.getClass();
        ColorTitleView colorTitleView = new ColorTitleView(context);
        colorTitleView.setMinScale(0.933333f);
        // Items are cast to CharSequence, so the list must hold text.
        colorTitleView.setText((CharSequence) this.items.get(i));
        colorTitleView.scaleEnabled = true;
        colorTitleView.underlineEnabled = false;
        // Unit 1 is density-independent pixels, so titles are 14 dp, white when idle and the theme
        // color when selected.
        colorTitleView.setTextSize(1, 14.0f);
        colorTitleView.setNormalColor(context.getColor(R.color.white));
        colorTitleView.setSelectedColor(context.getColor(R.color.default_theme));
        colorTitleView.setOnClickListener(view -> {
            this.indicator.onPageSelected(i);
            this.onSelect.invoke(i);
        });
        return colorTitleView;
    }

    public TitleAdapter(ArrayList arrayList, MagicIndicator magicIndicator, ChannelBeanUpdater channelBeanUpdater) {
        this.items = arrayList;
        this.indicator = magicIndicator;
        this.onSelect = channelBeanUpdater;
    }
}
