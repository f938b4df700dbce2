// Stand-in for PictureSelector (com.luck.picture), which no registry serves: the picker screen.
// There is no gallery or camera here, so it closes at once with nothing picked (as if the user backed out).
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.os.Bundle;

/** The activity the app starts to pick pictures; picks none and finishes. */
public class PictureSelectorSupporterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
