/*
 * A Gson adapter for java.sql.Timestamp that delegates to a Date adapter. Reading turns the parsed
 * Date's milliseconds into a Timestamp, and writing passes the Timestamp on as a Date.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
    /**
     * Refers to Gson's own built-in Timestamp factory from SqlTypesSupport.
     */
    public static final TypeAdapterFactory FACTORY = SqlTypesSupport.TIMESTAMP_FACTORY;
    public final TypeAdapter dateAdapter;
    public TimestampTypeAdapter(TypeAdapter dateTypeAdapter) {
        this.dateAdapter = dateTypeAdapter;
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = (Date) this.dateAdapter.read(in);
        // A null Date stays null; otherwise the Timestamp gets only the Date's millisecond time.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        this.dateAdapter.write(out, timestamp);
    }
}
