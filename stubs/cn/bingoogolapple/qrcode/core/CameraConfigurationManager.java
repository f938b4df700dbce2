// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode), which no registry serves.
// Only the members the app calls.
package cn.bingoogolapple.qrcode.core;

import android.hardware.Camera;

/** Camera settings the scanner changes. */
public class CameraConfigurationManager {

    /** Switches the camera's torch on or off. */
    public static void setTorch(boolean on, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
