package unnamed;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Forwards platform callbacks to a compat listener, passing mCompatController of the stored compat
 * controller instead of the platform controller.
 */
public final class InsetsListenerAdapter implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final Object compatController;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener compatListener;

    public InsetsListenerAdapter(Object compatController, WindowInsetsControllerCompat.OnControllableInsetsChangedListener compatListener) {
        this.compatController = compatController;
        this.compatListener = compatListener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController versionedInsetsController, int insetTypeMask) {
        // compatController is core's package-private WindowInsetsControllerCompat.Impl30; its mCompatController by reflection.
        Object controller = this.compatController;
        this.compatListener.onControllableInsetsChanged((WindowInsetsControllerCompat) Reflect.get(Reflect.type("androidx.core.view.WindowInsetsControllerCompat$Impl30"), controller, "mCompatController"), insetTypeMask);
    }
}
