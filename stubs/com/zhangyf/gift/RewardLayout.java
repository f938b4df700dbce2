// Stand-in for the RewardLayout gift library (com.zhangyf.gift), which no registry serves.
// Only what the app uses: here the constructor that layout inflation calls.
package com.zhangyf.gift;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A plain LinearLayout under the library's name, so layouts that name it inflate. */
public class RewardLayout extends LinearLayout {
    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
