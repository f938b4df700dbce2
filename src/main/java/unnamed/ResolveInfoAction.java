/*
 * Captures a context, a ResolveInfo, a pop-up flag, a preload keyword and a keyboard state. When
 * invoked with a LayoutScope, it passes them to CoroutineLauncher.instance, with the keyboard
 * state wrapped in cy4, and then closes the scope.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements ResolutionListener {
   public final Context context;
   public final ResolveInfo info;
   public final boolean isPopUp;
   public final String preloadKeyword;
   public final long keyboardState;

   public ResolveInfoAction(Context context, ResolveInfo info, boolean isPopUp, String preloadKeyword, long keyboardState) {
      this.context = context;
      this.info = info;
      this.isPopUp = isPopUp;
      this.preloadKeyword = preloadKeyword;
      this.keyboardState = keyboardState;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a LayoutScope; close runs only after the launcher call returns, so a
      // throwing launch leaves the scope open.
      LayoutScope scope = (LayoutScope)value;
      launcher target = CoroutineLauncher.instance;
      Context context = this.context;
      ResolveInfo info = this.info;
      Boolean popUp = this.isPopUp;
      cy4 state = new cy4(this.keyboardState);
      target.invoke(context, info, popUp, this.preloadKeyword, state);
      scope.close();
      return i55.a;
   }
}
