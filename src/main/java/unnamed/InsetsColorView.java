/*
 * A View that reacts only to configuration changes. On each change it reads the container's
 * background color and, by reflection on the holder, compares it with the stored mColorHint. When
 * the two differ, it stores the new hint and passes the color to every Protection in every
 * ProtectionGroup callback. A background that is not a ColorDrawable counts as color 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.insets.Protection;

import java.util.ArrayList;

public final class InsetsColorView extends View {
   // holder is core's package-private SystemBarStateMonitor; its callbacks are ProtectionGroups.
   public final Object holder;
   /**
    * Its background supplies the color that is forwarded.
    */
   public final ViewGroup container;

   public InsetsColorView(Object holder, Context context, ViewGroup container) {
      super(context);
      this.holder = holder;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      Object holder = this.holder;
      ArrayList consumers = (ArrayList) Reflect.get(Reflect.type("androidx.core.view.insets.SystemBarStateMonitor"), holder, "mCallbacks");
      Drawable background = this.container.getBackground();
      int color;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         // A missing background, or one of any other Drawable type, counts as 0, which is fully
         // transparent.
         color = 0;
      }

      // pass the container's background color on to every protection
      if ((Integer) Reflect.get(Reflect.type("androidx.core.view.insets.SystemBarStateMonitor"), holder, "mColorHint") != color) {
         // The hint is stored before it is dispatched, so later changes that keep the same color
         // are stopped by the comparison above.
         Reflect.set(Reflect.type("androidx.core.view.insets.SystemBarStateMonitor"), holder, "mColorHint", color);
         // Groups and the protections in each group are walked from last to first, and each
         // protection is given the same color through dispatchColorHint.
         for (int index = consumers.size() - 1; index >= 0; --index) {
            ArrayList protections = (ArrayList) Reflect.get(Reflect.type("androidx.core.view.insets.ProtectionGroup"), consumers.get(index), "mProtections");

            for (int protectionIndex = protections.size() - 1; protectionIndex >= 0; --protectionIndex) {
               Reflect.call(Protection.class, protections.get(protectionIndex), "dispatchColorHint", new Class<?>[]{int.class}, color);
            }
         }
      }

   }
}
