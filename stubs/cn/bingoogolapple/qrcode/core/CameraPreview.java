// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode), which no registry serves.
// Only the members the app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;

/** The surface the camera preview is shown on. */
public class CameraPreview extends SurfaceView {
    public Camera camera;
    public final CameraConfigurationManager configBuilder = new CameraConfigurationManager();

    public CameraPreview(Context context) {
        super(context);
    }

    /**
     * Only stores the camera, unlike the library, which also binds it to this surface.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public boolean isCameraOpen() {
        return camera != null;
    }
}
