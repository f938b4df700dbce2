/*
 * Gson adapter that keeps each JSON number as a LazilyParsedNumber over its text and writes any
 * Number back through toString; null maps to JSON null in both directions.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A NULL token is consumed and read as a Java null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also accepts a numeric token, so the digits are kept as written and parsed
        // only when a numeric accessor is called.
        return new LazilyParsedNumber(in.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
            return;
        }
        out.value(number.toString());
    }
}
