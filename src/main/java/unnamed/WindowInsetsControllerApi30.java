/*
 * Reads and sets system bar behaviour and the light-appearance flags of the status and navigation
 * bars through the inherited b.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsControllerApi30 extends androidx.core.view.s {
    public WindowInsetsControllerApi30(Window window, WindowInsetsControllerCompat compat, SoftwareKeyboardControllerCompat keyboard) {
        super(window, compat, keyboard);
    }

    public WindowInsetsControllerApi30(WindowInsetsController insetsController, WindowInsetsControllerCompat compat, SoftwareKeyboardControllerCompat keyboard) {
        super(insetsController, compat, keyboard);
    }

    @Override
    public final int c() {
        return b.getSystemBarsBehavior();
    }

    @Override
    public final boolean e() {
        // 16 is the platform's APPEARANCE_LIGHT_NAVIGATION_BARS bit; the result is true only when
        // that bit is set.
        return (b.getSystemBarsAppearance() & 16) != 0;
    }

    @Override
    public final boolean f() {
        // 8 is the platform's APPEARANCE_LIGHT_STATUS_BARS bit; the result is true only when that
        // bit is set.
        return (b.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void h(boolean isLight) {
        // true passes bit 16 and false passes 0 to the navigation-bar appearance helper.
        if (isLight) {
            InsetsHelper.setNavigationBarsAppearance(b, 16);
        } else {
            InsetsHelper.setNavigationBarsAppearance(b, 0);
        }
    }

    @Override
    public final void i(boolean isLight) {
        // true passes bit 8 and false passes 0 to the status-bar appearance helper.
        if (isLight) {
            InsetsHelper.setStatusBarsAppearance(b, 8);
        } else {
            InsetsHelper.setStatusBarsAppearance(b, 0);
        }
    }

    @Override
    public final void j(int behavior) {
        b.setSystemBarsBehavior(behavior);
    }
}
