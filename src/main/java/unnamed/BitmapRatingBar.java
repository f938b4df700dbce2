/*
 * A RatingBar that checks for an AppCompat theme and sets up AppCompat's progress-bar drawable
 * helper by reflection. onMeasure widens the bar so there is one sample tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import com.selrobex.vanguard.R;

public final class BitmapRatingBar extends RatingBar {
    // AppCompat's AppCompatProgressBarHelper; the class and its members are package-private, so
    // it is made and read by reflection.
    public final Object drawableHelper;
    public BitmapRatingBar(Context context, AttributeSet attr) {
        super(context, attr, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        Class<?> helperClass = Reflect.type("androidx.appcompat.widget.AppCompatProgressBarHelper");
        this.drawableHelper = Reflect.create(helperClass, new Class<?>[]{ProgressBar.class}, this);
        // Reads the drawables from the same attributes and default style passed to super, using
        // the helper's loadFromAttributes.
        Reflect.call(helperClass, this.drawableHelper, "loadFromAttributes", new Class<?>[]{AttributeSet.class, int.class}, attr, R.attr.ratingBarStyle);
    }
    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile = (Bitmap) Reflect.get(this.drawableHelper, "mSampleTile");
        // With no sample tile, the size that super.onMeasure produced stands.
        if (sampleTile != null) {
            // Example: a 20 px tile and 5 stars ask for 100 px, and resolveSizeAndState limits
            // that by the width spec. The height is the one super measured.
            int measuredWidth = View.resolveSizeAndState(sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0);
            this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
        }
    }
}
