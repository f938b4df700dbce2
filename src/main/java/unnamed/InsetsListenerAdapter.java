package unnamed;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Forwards platform callbacks to a compat listener, passing field a of the stored compat
 * controller instead of the platform controller.
 */
public final class InsetsListenerAdapter implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final androidx.core.view.s compatController;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener compatListener;

    public InsetsListenerAdapter(androidx.core.view.s compatController, WindowInsetsControllerCompat.OnControllableInsetsChangedListener compatListener) {
        this.compatController = compatController;
        this.compatListener = compatListener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController versionedInsetsController, int insetTypeMask) {
        androidx.core.view.s controller = this.compatController;
        this.compatListener.onControllableInsetsChanged(controller.a, insetTypeMask);
    }
}
