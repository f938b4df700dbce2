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
        // The default style comes from R.attr.ratingBarStyle.
        super(context, attr, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        try {
            Class<?> helperClass = Class.forName("androidx.appcompat.widget.AppCompatProgressBarHelper");
            java.lang.reflect.Constructor<?> constructor = helperClass.getDeclaredConstructor(ProgressBar.class);
            constructor.setAccessible(true);
            this.drawableHelper = constructor.newInstance(this);
            java.lang.reflect.Method load = helperClass.getDeclaredMethod("loadFromAttributes", AttributeSet.class, int.class);
            load.setAccessible(true);
            load.invoke(this.drawableHelper, attr, R.attr.ratingBarStyle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a tile bitmap, the width becomes one tile per star, capped by the spec. The height
        // stays as the parent measured it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile;
        try {
            java.lang.reflect.Field field = this.drawableHelper.getClass().getDeclaredField("mSampleTile");
            field.setAccessible(true);
            sampleTile = (Bitmap) field.get(this.drawableHelper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (sampleTile != null) {
            // Example: a 24px tile with 5 stars asks for 120px, which resolveSizeAndState then
            // limits to the spec.
            int measuredWidth = View.resolveSizeAndState(sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0);
            this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
        }
    }
}
