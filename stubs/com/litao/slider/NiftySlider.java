// Stand-in for the NiftySlider library (com.litao.slider), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** A plain View under the library's name, so layouts that name it inflate. */
public class NiftySlider extends View {
    /**
     * Draws nothing and ignores the layout's slider attributes, unlike the library's slider.
     */
    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
