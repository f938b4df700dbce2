package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.insets.Protection;

import java.util.ArrayList;

/**
 * Passes the container's background color to every protection when the configuration changes.
 */
public final class InsetsColorView extends View {
   // holder is core's package-private SystemBarStateMonitor; its callbacks are ProtectionGroups.
   public final Object holder;
   public final ViewGroup container;

   public InsetsColorView(Object holder, Context context, ViewGroup container) {
      super(context);
      this.holder = holder;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      Object holder = this.holder;
      ArrayList consumers = (ArrayList) field("androidx.core.view.insets.SystemBarStateMonitor", "mCallbacks", holder);
      Drawable background = this.container.getBackground();
      int color;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         // A background that is not a plain color counts as color 0.
         color = 0;
      }

      // pass the container's background color on to every protection
      if ((Integer) field("androidx.core.view.insets.SystemBarStateMonitor", "mColorHint", holder) != color) {
         try {
            java.lang.reflect.Field colorHint = Class.forName("androidx.core.view.insets.SystemBarStateMonitor").getDeclaredField("mColorHint");
            colorHint.setAccessible(true);
            colorHint.setInt(holder, color);
         } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
         }
         // Both lists are walked from the end.
         for (int index = consumers.size() - 1; index >= 0; --index) {
            ArrayList protections = (ArrayList) field("androidx.core.view.insets.ProtectionGroup", "mProtections", consumers.get(index));

            for (int protectionIndex = protections.size() - 1; protectionIndex >= 0; --protectionIndex) {
               try {
                  java.lang.reflect.Method dispatch = Protection.class.getDeclaredMethod("dispatchColorHint", int.class);
                  dispatch.setAccessible(true);
                  dispatch.invoke(protections.get(protectionIndex), color);
               } catch (ReflectiveOperationException e) {
                  throw new RuntimeException(e);
               }
            }
         }
      }

   }

   /** Reads a private field of a core insets class. */
   private static Object field(String className, String name, Object owner) {
      try {
         java.lang.reflect.Field field = Class.forName(className).getDeclaredField(name);
         field.setAccessible(true);
         return field.get(owner);
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }
}
