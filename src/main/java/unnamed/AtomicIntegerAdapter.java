package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends Preconditions2 {
   @Override
   public final Object read(Reader reader) {
      // A non-integer token is rethrown as ValueParseException wrapping the original exception.
      int value;
      try {
         value = reader.nextInt();
      } catch (NumberFormatException ex) {
         throw new ValueParseException(ex);
      }
      AtomicInteger integer = new AtomicInteger(value);
      return integer;
   }

   @Override
   public final void write(Writer out, Object value) {
      // Writes the value current at the time of get.
      out.value(((AtomicInteger) value).get());
   }
}
