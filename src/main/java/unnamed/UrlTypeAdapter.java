/*
 * Converts between java.net.URL and JSON strings for Gson. Reading accepts a JSON null or the
 * literal text "null" as null, and writing turns a null URL into a JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URL;

/**
 * type adapter class for {@code java.net.URL}
 */
public class UrlTypeAdapter extends TypeAdapter{
  @Override
  public final Object read(JsonReader jsonReader) {
    try {
      // NULL marks a JSON null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      String nextString = jsonReader.nextString();

      // The string "null" is treated the same as a JSON null token.
      if (nextString.equals("null")) {
        return null;
      }

      // A malformed string throws MalformedURLException, which sneakyThrow rethrows without
      // declaring it.
      return new URL(nextString);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object value) throws IOException {
    URL url = (URL) value;
    String text;
    if (url == null) {
      text = null;
    } else {
      // toExternalForm gives the full URL text, which read turns back into a URL.
      text = url.toExternalForm();
    }

    // JsonWriter writes a JSON null when text is null.
    jsonWriter.value(text);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
