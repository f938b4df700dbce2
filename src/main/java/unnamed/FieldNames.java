/*
 * Holds the JSON key options "nm", "r" and "hd" for a Lottie reader to match by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNames {
    public static final JsonReader.Options DESCRIPTOR = JsonReader.Options.of("nm", "r", "hd");
}
