/*
 * Gson adapter that reads and writes a UUID as its string form, with JSON null mapped to null both
 * ways.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.UUID;

public class UuidAdapter
extends TypeAdapter {
    @Override
    public final Object read(JsonReader input) throws IOException {
        // The null token is consumed so the reader moves past it.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull();
            return null;
        }
        String string = input.nextString();
        try {
            return UUID.fromString(string);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // Wraps the parse failure with the bad text and the JSON path of the value just read.
            throw new ValueParseException("Failed parsing '" + string + "' as UUID; at path " + input.getPreviousPath(), illegalArgumentException);
        }
    }

    @Override
    public final void write(JsonWriter output, Object object) throws IOException {
        UUID uuid = (UUID)object;
        // A null UUID is written as JSON null.
        object = uuid == null ? null : uuid.toString();
        output.value((String)object);
    }
}
