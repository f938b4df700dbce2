// Stand-in for the BackgroundLibrary (com.noober.background), which no registry serves: only what the app uses.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a rounded, stroked {@link GradientDrawable}. */
public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();
        private int strokeColor;
        private float strokeWidth;
        private float dashWidth;
        private float dashGap;

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeDashWidth(float width) {
            dashWidth = width;
            return this;
        }

        public Builder setStrokeDashGap(float gap) {
            dashGap = gap;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
        public Builder setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            return this;
        }

        /**
         * This stub returns the builder's single drawable, so a second build call gives back the
         * same object, while the library makes a new drawable on each build.
         */
        public Drawable build() {
            drawable.setStroke((int) strokeWidth, strokeColor, dashWidth, dashGap);
            return drawable;
        }
    }
}
