// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A plain FrameLayout under the library's name, so layouts that name it inflate. */
public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
