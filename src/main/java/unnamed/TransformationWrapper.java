/*
 * Wraps another TransformationMethod and runs its output through EmojiCompat. Focus changes are
 * forwarded to the wrapped method when there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class TransformationWrapper implements TransformationMethod {
   public final TransformationMethod delegate;

   public TransformationWrapper(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // In the layout editor's edit mode the text is returned untouched, skipping both the
      // delegate and EmojiCompat.
      if(view.isInEditMode()) {
         return source;
      } else {
         TransformationMethod delegate = this.delegate;
         CharSequence result = source;
         if(delegate != null) {
            result = delegate.getTransformation(source, view);
         }

         // Emoji processing runs only once EmojiCompat has loaded successfully (load state 1).
         // Before that, or after a failed load, the delegate's result is returned as is. A null
         // result skips processing entirely.
         if(result != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat processor = EmojiCompat.get();
            processor.getClass();
            result = processor.process(result, 0, result.length());
         }

         return result;
      }
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod delegate = this.delegate;
      if(delegate != null) {
         delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
      }

   }
}
