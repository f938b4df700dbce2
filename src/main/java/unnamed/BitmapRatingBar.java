package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.selrobex.vanguard.R;

public final class BitmapRatingBar extends RatingBar {
    public final DrawableHelper drawableHelper;
    public BitmapRatingBar(Context context, AttributeSet attr) {
        // The default style comes from R.attr.ratingBarStyle.
        super(context, attr, R.attr.ratingBarStyle);
        ThemeChecks.checkTheme(this, this.getContext());
        this.drawableHelper = new DrawableHelper(1, this);
        this.drawableHelper.loadFromAttributes(attr, R.attr.ratingBarStyle);
    }
    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a tile bitmap, the width becomes one tile per star, capped by the spec. The height
        // stays as the parent measured it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile = (Bitmap) this.drawableHelper.sampleTile;
        if (sampleTile != null) {
            // Example: a 24px tile with 5 stars asks for 120px, which resolveSizeAndState then
            // limits to the spec.
            int measuredWidth = View.resolveSizeAndState(sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0);
            this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
        }
    }
}
