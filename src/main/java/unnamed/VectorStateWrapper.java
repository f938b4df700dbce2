/*
 * Forwards theme and configuration queries to the wrapped ConstantState unchanged. Each of the
 * three newDrawable variants asks the delegate for a drawable with the same arguments. The result
 * is cast to a framework VectorDrawable and then placed inside a new compat instance. If the
 * delegate returns anything else, the cast throws ClassCastException. The wrapper keeps no state
 * of its own beyond the delegate, so each call yields a separate compat object around a separate
 * delegate drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Constant state that wraps each drawable made by the delegate. The wrapped drawable comes out as
 * a VectorDrawableCompat (its package-private constructor and mDelegateDrawable are reached by
 * reflection).
 */
public final class VectorStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorStateWrapper(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Built through the no-argument constructor (the empty parameter-type array), then only
        // the delegate field is set; the compat object's other fields stay as that constructor
        // left them.
        VectorDrawableCompat vectorDrawableWrapperImpl = (VectorDrawableCompat) Reflect.create(VectorDrawableCompat.class, new Class<?>[0]);
        Reflect.set(VectorDrawableCompat.class, vectorDrawableWrapperImpl, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable());
        return vectorDrawableWrapperImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Same steps, passing the resources to the delegate so the inner drawable is made against
        // them.
        VectorDrawableCompat vectorDrawableWrapperImpl = (VectorDrawableCompat) Reflect.create(VectorDrawableCompat.class, new Class<?>[0]);
        Reflect.set(VectorDrawableCompat.class, vectorDrawableWrapperImpl, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable(resources));
        return vectorDrawableWrapperImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        // Same steps again, passing both the resources and the theme to the delegate.
        VectorDrawableCompat vectorDrawableWrapperImpl = (VectorDrawableCompat) Reflect.create(VectorDrawableCompat.class, new Class<?>[0]);
        Reflect.set(VectorDrawableCompat.class, vectorDrawableWrapperImpl, "mDelegateDrawable", (VectorDrawable) this.delegate.newDrawable(resources, theme));
        return vectorDrawableWrapperImpl;
    }
}
