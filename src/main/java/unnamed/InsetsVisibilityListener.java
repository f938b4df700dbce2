/*
 * Copies into a caller-supplied AtomicBoolean whether the IME inset type is currently
 * controllable, updating it every time the window insets controller reports a change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

  public final AtomicBoolean visibilityFlag;

  public InsetsVisibilityListener(AtomicBoolean flag) {
    super();
    this.visibilityFlag = flag;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
    // 8 is the IME inset type
    visibilityFlag.set((typeMask & 8) != 0);
  }
}
