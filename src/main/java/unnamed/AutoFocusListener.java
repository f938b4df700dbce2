/*
 * Camera auto-focus callback that ignores the focus result and the camera and only tells its
 * CameraFocusManager that focusing has finished.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener
implements Camera.AutoFocusCallback {
    public final CameraFocusManager owner;

    public AutoFocusListener(CameraFocusManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean bl, Camera camera) {
        this.owner.onFocusFinished();
    }
}
