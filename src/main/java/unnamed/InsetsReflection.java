/*
 * Looks up once, at class load, the Drawable getOpticalInsets method and the four public edge
 * fields of android.graphics.Insets by reflection, so callers can read optical insets without a
 * compile-time reference; available tells whether every lookup succeeded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
   public static Method opticalInsetsMethod;
   public static Field leftField;
   public static Field topField;
   public static Field rightField;
   public static Field bottomField;
   public static boolean available;

   static {
      Method method = null;
      Field left = null;
      Field top = null;
      Field right = null;
      Field bottom = null;
      boolean found = false;

      // All members stay null unless every lookup succeeds.
      try {
         Class<?> insetsClass = Class.forName("android.graphics.Insets");
         // The empty parameter array selects the no-argument getOpticalInsets.
         method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
         left = insetsClass.getField("left");
         top = insetsClass.getField("top");
         right = insetsClass.getField("right");
         bottom = insetsClass.getField("bottom");
         // Set last, so a lookup failing earlier leaves found false and takes the else branch
         // below.
         found = true;
      } catch (NoSuchMethodException ignored) {
      } catch (ClassNotFoundException ignored) {
      } catch (NoSuchFieldException ignored) {
      }

      if (found) {
         opticalInsetsMethod = method;
         leftField = left;
         topField = top;
         rightField = right;
         bottomField = bottom;
         available = true;
      } else {
         opticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
         available = false;
      }
   }
}
