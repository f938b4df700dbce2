package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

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
        VectorDrawableCompat vectorDrawableWrapperImpl = newCompat();
        // The cast fails with ClassCastException unless the delegate produces a VectorDrawable.
        // The same holds for every newDrawable overload.
        setDelegate(vectorDrawableWrapperImpl, (VectorDrawable) this.delegate.newDrawable());
        return vectorDrawableWrapperImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableCompat vectorDrawableWrapperImpl = newCompat();
        setDelegate(vectorDrawableWrapperImpl, (VectorDrawable) this.delegate.newDrawable(resources));
        return vectorDrawableWrapperImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableCompat vectorDrawableWrapperImpl = newCompat();
        setDelegate(vectorDrawableWrapperImpl, (VectorDrawable) this.delegate.newDrawable(resources, theme));
        return vectorDrawableWrapperImpl;
    }

    private static VectorDrawableCompat newCompat() {
        try {
            Constructor<VectorDrawableCompat> constructor = VectorDrawableCompat.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setDelegate(VectorDrawableCompat compat, Drawable drawable) {
        try {
            Field field = VectorDrawableCompat.class.getSuperclass().getDeclaredField("mDelegateDrawable");
            field.setAccessible(true);
            field.set(compat, drawable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
