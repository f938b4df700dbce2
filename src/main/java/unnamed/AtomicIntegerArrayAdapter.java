/*
 * Gson TypeAdapter that reads a JSON array of ints into an AtomicIntegerArray and writes such an
 * array back as a JSON array of numbers in index order.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // Values are buffered in a list because the AtomicIntegerArray needs its fixed length before
      // it is built, and the length is only known at endArray.
      ArrayList<Integer> list = new ArrayList<>();
      reader.beginArray();

      while(true) {
         boolean hasNext = reader.hasNext();
         if (!hasNext) {
            break;
         }

         try {
            int nextInt = reader.nextInt();
            Integer intValue = Integer.valueOf(nextInt);
            list.add(intValue);
         } catch (NumberFormatException ex) {
            // Any element that is not an int aborts the whole array as ValueParseException; no
            // partial array is returned.
            throw new ValueParseException(ex);
         }
      }

      reader.endArray();
      int size = list.size();
      // For input [3, 7] size is 2, then set(0, 3) and set(1, 7); an empty JSON array gives a
      // length-0 array.
      AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);

      for (int index = 0; index < size; ++index) {
         Integer intValue2 = list.get(index);
         atomicIntegerArray.set(index, intValue2.intValue());
      }

      return atomicIntegerArray;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
      out.beginArray();
      int length = atomicIntegerArray.length();

      for (int i = 0; i < length; ++i) {
         // Widening to long keeps the same digits, so out.value(long) writes exactly the stored
         // int.
         long value2 = atomicIntegerArray.get(i);
         out.value(value2);
      }

      out.endArray();
   }
}
