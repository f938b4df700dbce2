// Stand-in for the BGAQRCode ZXing library (cn.bingoogolapple.qrcode), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A plain FrameLayout under the library's name, so layouts that name it inflate. */
public class ZXingView extends FrameLayout {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
