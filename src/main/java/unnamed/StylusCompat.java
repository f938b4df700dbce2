/*
 * Static pass-throughs to the EditorInfo stylus-handwriting flag and the NestedScrollView frame
 * content velocity. Only the velocity setter catches LinkageError, so the EditorInfo methods may
 * be called only where the platform provides them.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class StylusCompat {
   public static boolean isStylusHandwritingEnabled(EditorInfo editorInfo) {
      return editorInfo.isStylusHandwritingEnabled();
   }

   public static void setScrollVelocity(NestedScrollView nestedScrollView, float f) {
      try {
         nestedScrollView.setFrameContentVelocity(f);
      } catch (LinkageError e) {
         // Ignored when the method is not available
      }

   }

   public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
      editorInfo.setStylusHandwritingEnabled(z);
   }
}
