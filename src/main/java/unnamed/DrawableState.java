/*
 * Plain mutable holder for a drawable icon with its size, visibility, rotation, scale and alpha,
 * plus two related objects.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState {
    public int width;
    public int height;
    public boolean visible;
    public float rotation;
    public float scale;
    public float alpha;
    public Drawable icon;
    public SplashScreenController animator;
    public InsetsPair style;
}
