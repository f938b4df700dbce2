/*
 * Gson TypeAdapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger's
 * current value back as a JSON number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      int value;
      try {
         value = reader.nextInt();
      } catch (NumberFormatException ex) {
         // A value that doesn't fit an int, such as 3000000000 or 1.5, surfaces as
         // ValueParseException rather than NumberFormatException.
         throw new ValueParseException(ex);
      }
      AtomicInteger integer = new AtomicInteger(value);
      return integer;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      out.value(((AtomicInteger) value).get());
   }
}
