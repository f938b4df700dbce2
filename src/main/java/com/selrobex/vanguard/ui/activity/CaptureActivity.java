/*
 * Scans QR codes with a ZXing view and returns the first non-empty result to the caller as a
 * ScanBean, paired with the integer "type" extra. onStart asks for camera permission and then
 * starts the camera; after a 300 ms delay the preview and scan overlay are resumed. The scan
 * delegate callbacks either restart spotting on an empty result or vibrate, set the result and
 * finish. The mIsOpen flag tracks the torch for the flash button, and onStop turns the torch off
 * and clears the flag so each start begins with it off.
 */
package com.selrobex.vanguard.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import cn.bingoogolapple.qrcode.core.CameraConfigurationManager;
import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.bean.ScanBean;
import com.selrobex.vanguard.databinding.ActivityCaptureBinding;
import com.selrobex.vanguard.model.CaptureViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppUtils;
import unnamed.LazyValue;
import unnamed.SynchronizedLazy;
import unnamed.ToastUtil;
import unnamed.ViewClickBinder;

/**
 * An activity for scanning QR codes.
 *
 * This activity uses a ZXing-based scanner view and returns the scanned text together with
 * the def value as a ScanBean.
 */
public final class CaptureActivity extends BaseActivity<CaptureViewModel, ActivityCaptureBinding> implements QRCodeView.Delegate {
    public static final int $stable = 8;

    /**
     * Reads the "type" extra at most once, on first use by getDef.
     */
    private final LazyValue defDelegate;
    /**
     * Whether the torch was last switched on. The flash button's selected state mirrors it.
     */
    private boolean mIsOpen;
    /**
     * Set on the first accepted result, so results that arrive after it are ignored until the
     * activity finishes.
     */
    private boolean mIsDone;

    public CaptureActivity() {
        this.defDelegate = new SynchronizedLazy(() -> {
            Bundle extras = getIntent().getExtras();
            // A missing or non-Integer "type" extra gives 0.
            Object type = extras != null ? extras.get("type") : null;
            return type instanceof Integer ? (Integer) type : 0;
        });
    }

    private Integer getDef() {
        return (Integer) this.defDelegate.getValue();
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.scan_qr_code));
        // Registering this activity as the delegate routes success, camera-error and brightness
        // callbacks here.
        getBinding().scanView.setDelegate(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        // Each click calls toggleFlash, which flips the torch and mIsOpen.
        ViewClickBinder.setClickHandler(getBinding().flashLightButton, () -> toggleFlashLambda(this));
    }

    @Override
    public void initObservers(CoroutineScope scope) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (this.mIsDone) {
            return;
        }
        
        // A null or empty result does not end the scan. Spotting is re-enabled, the camera is
        // started, and one more preview frame is requested so that decoding continues.
        if (result == null || result.length() == 0) {
            ZXingView zXingView = getBinding().scanView;
            zXingView.spotEnabled = true;
            zXingView.startCamera();
            if (zXingView.spotEnabled && zXingView.cameraPreview.isCameraOpen()) {
                try {
                    Camera camera = zXingView.camera;
                    camera.setOneShotPreviewCallback(zXingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // The flag is set before the result is delivered, so a second callback that is already
        // queued cannot deliver a second result.
        this.mIsDone = true;
        vibrate();
        // The ScanBean pairs the "type" extra (0 when absent) with the decoded text.
        ScanBean scanBean = new ScanBean(getDef(), result);
        Intent intent = new Intent().putExtra("data", scanBean);
        // The caller receives the ScanBean under the "data" extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the activity stays open.
        ToastUtil.show(R.string.failed_to_open_camera);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Permission is requested on every start. startScanning runs only through this callback.
        AppUtils.requestCameraPermission(this, () -> startScanningLambda(this));
    }

    @Override
    public void onStop() {
        // The camera is stopped first. If the torch was on, it is switched off, but only while the
        // camera is open and the device reports a flash.
        getBinding().scanView.stopCamera();
        if (this.mIsOpen) {
            CameraPreview cameraHelper = getBinding().scanView.cameraPreview;
            if (cameraHelper.isCameraOpen() && cameraHelper.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                CameraConfigurationManager descriptionBuilder = cameraHelper.configBuilder;
                Camera camera = cameraHelper.camera;
                descriptionBuilder.getClass();
                CameraConfigurationManager.setTorch(false, camera);
            }
            // The flag and the button are reset even when the torch call was skipped, so the next
            // start begins with the torch off.
            this.mIsOpen = false;
            getBinding().flashLightButton.setSelected(false);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        QRCodeView qrScanner = getBinding().scanView;
        qrScanner.stopCamera();
        // Clearing the delegate stops any later scan callbacks from reaching this destroyed
        // activity.
        qrScanner.delegate = null;
        super.onDestroy();
    }

    /**
     * Starts the camera and resumes the preview after a short delay.
     */
    private static final Unit startScanning(CaptureActivity captureActivity) {
        // Starts the camera right away and resumes the preview 300 ms later, from the root view's
        // message queue.
        captureActivity.getBinding().scanView.startCamera();
        captureActivity.getBinding().root.postDelayed(() -> resumePreviewLambda(captureActivity), 300L);
        return Unit.INSTANCE;
    }

    /**
     * Resumes the camera preview and re-initializes the scan.
     */
    private static final void resumePreview(CaptureActivity captureActivity) {
        // Uses the same restart steps as an empty result in onScanQRCodeSuccess, and also makes
        // the scan overlay visible.
        QRCodeView scanner = captureActivity.getBinding().scanView;
        scanner.spotEnabled = true;
        scanner.startCamera();
        if (scanner.spotEnabled && scanner.cameraPreview.isCameraOpen()) {
            try {
                Camera camera = scanner.camera;
                camera.setOneShotPreviewCallback(scanner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The overlay may be null, so it is shown only when present.
        View view = scanner.scanOverlay;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A lambda expression that is executed when the flash light button is clicked.
     * It toggles the camera's torch and updates the button's selected state.
     */
    private static final Unit toggleFlash(CaptureActivity captureActivity) {
        // Toggle the torch state
        if (captureActivity.mIsOpen) {
            // When the torch is on, it is switched off, but only if the camera is open and the
            // device reports a flash.
            CameraPreview cameraHelper = captureActivity.getBinding().scanView.cameraPreview;
            if (cameraHelper.isCameraOpen() && cameraHelper.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                CameraConfigurationManager descriptionBuilder = cameraHelper.configBuilder;
                Camera camera = cameraHelper.camera;
                descriptionBuilder.getClass();
                CameraConfigurationManager.setTorch(false, camera);
            }
        } else {
            ZXingView zXingView = captureActivity.getBinding().scanView;
            Runnable runnable = zXingView::openFlashlight;
            // When the torch is off, the flashlight is opened at once if the camera is open.
            // Otherwise the call waits 500 ms to give the camera time to open.
            long delayMillis = zXingView.cameraPreview.isCameraOpen() ? 0L : 500L;
            zXingView.postDelayed(runnable, delayMillis);
        }

        // The flag flips on every click, whichever branch ran, and the button's selected state
        // follows it.
        captureActivity.mIsOpen = !captureActivity.mIsOpen;
        captureActivity.getBinding().flashLightButton.setSelected(captureActivity.mIsOpen);
        return Unit.INSTANCE;
    }

    public static Unit toggleFlashLambda(CaptureActivity captureActivity) {
        return toggleFlash(captureActivity);
    }

    public static Unit startScanningLambda(CaptureActivity captureActivity) {
        return startScanning(captureActivity);
    }

    public static void resumePreviewLambda(CaptureActivity captureActivity) {
        resumePreview(captureActivity);
    }

    private final void vibrate() {
        Vibrator defaultVibrator;
        // On API 31 and above the default vibrator comes from VibratorManager; older versions use
        // the vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            defaultVibrator = ((VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        } else {
            defaultVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The one-shot lasts 200 ms at the default amplitude.
        defaultVibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
