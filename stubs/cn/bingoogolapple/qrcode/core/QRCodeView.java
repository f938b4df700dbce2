// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode), which no registry serves.
// Only the members the app calls; decoding of the preview frames hands on to ZXing core.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A scanner view: opens the camera into its preview, and while spotting decodes one preview frame
 * at a time, handing a found QR text to the delegate.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    public Camera camera;
    public CameraPreview cameraPreview;
    /** The scan box drawn over the preview. */
    public View scanOverlay;
    public Delegate delegate;
    /** Whether preview frames are decoded. */
    public boolean spotEnabled;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraPreview = new CameraPreview(context);
        addView(cameraPreview);
        scanOverlay = new View(context);
        addView(scanOverlay);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the back camera into the preview; a camera that can't be opened is reported to the delegate. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            cameraPreview.setCamera(camera);
            camera.startPreview();
        } catch (Exception e) {
            camera = null;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Stops spotting and releases the camera. */
    public void stopCamera() {
        spotEnabled = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        cameraPreview.setCamera(null);
    }

    /** Turns the torch on. */
    public void openFlashlight() {
        if (cameraPreview.isCameraOpen()) {
            CameraConfigurationManager.setTorch(true, camera);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // Nothing in this stub sets spotEnabled or registers the one-shot callback, so frames are
        // decoded only once a caller does both, which the library's startSpot does.
        if (!spotEnabled || data == null || frameCamera == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        // Decodes the whole frame right here on the callback, unlike the library, which decodes in
        // a background task.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null && !text.isEmpty()) {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(text);
            }
        } else if (spotEnabled && camera != null) {
            // Nothing found in this frame: ask for the next one.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /** Reads a QR code from the given pixels with ZXing, or null when none is found. */
    protected String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** What the scanner reports to its host. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls this, unlike the library, which reports the preview's brightness.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
