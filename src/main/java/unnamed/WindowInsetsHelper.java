/*
 * Static pass-throughs to the platform's WindowInsetsAnimation constructors and
 * WindowInsets.Builder setters, each forwarding its arguments unchanged; noOp does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   /**
    * durationMillis is the animation length in milliseconds, handed straight to the constructor.
    */
   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static void noOp() {
   }

   public static void setNoneInsets(WindowInsets.Builder builder, int typeMask) {
      // Clears the insets for every type in typeMask by setting them to Insets.NONE, which is zero
      // on all four sides.
      builder.setInsets(typeMask, Insets.NONE);
   }

   public static void setInsetsValue(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }

   public static void setVisibility(WindowInsets.Builder builder, int typeMask, boolean visible) {
      builder.setVisible(typeMask, visible);
   }

   public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsetsIgnoringVisibility(typeMask, insets);
   }
}
