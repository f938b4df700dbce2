/*
 * Value key combining Resources with an optional Theme, so equal pairs can be matched as one
 * lookup key.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourceKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ThemedResourceKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null) {
         if(this.getClass() == other.getClass()) {
            ThemedResourceKey key = (ThemedResourceKey)other;
            // Resources must be equal and themes equal or both null, the same two fields
            // Objects.hash combines below, so equal keys hash alike.
            if(this.resources.equals(key.resources) && Objects.equals(this.theme, key.theme)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.resources, this.theme);
   }
}
