/*
 * Wraps a map from header names to lists of values. Lookups assume the keys are stored in lower
 * case. Equality, hash code and text form all come straight from the map, and EMPTY wraps an
 * unmodifiable empty map.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {

   public static final NetworkHeaders EMPTY;
   public final Map data;

   static {
      LinkedHashMap map = new LinkedHashMap<>();
      EMPTY = new NetworkHeaders(Collections.unmodifiableMap(map));
   }

   public NetworkHeaders(Map data) {
      this.data = data;
   }

   public final String getContentType() {
      // Lower-casing with Locale.ROOT keeps the key the same under every device locale; the first
      // of several values wins, and a missing key or an empty list gives null.
      String key = "Content-Type".toLowerCase(Locale.ROOT);
      List values = (List) this.data.get(key);
      return values != null ? (String) CollectionsKt.firstOrNull(values) : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkHeaders) {
            NetworkHeaders headers = (NetworkHeaders) other;
            if (this.data.equals(headers.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "NetworkHeaders(data=" + this.data + ")";
   }
}
