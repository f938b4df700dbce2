// Stand-in for the BGAQRCode ZXing library (cn.bingoogolapple.qrcode), which no registry serves.
// Only what the app uses: the layout constructor; scanning is in QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The QR scanner view the capture layout names. */
public class ZXingView extends QRCodeView {
    /**
     * Adds no decoding of its own, unlike the library's ZXingView.
     */
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
