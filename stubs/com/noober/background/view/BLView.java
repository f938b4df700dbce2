// Stand-in for the BackgroundLibrary view (com.noober.background), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** A plain View under the library's name, so layouts that name it inflate. */
public class BLView extends View {
    /**
     * The library's background attributes in the layout are ignored here, unlike the library,
     * which builds the view's background from them.
     */
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
