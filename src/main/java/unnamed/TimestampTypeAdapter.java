package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends ValueAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final ValueAdapter dateAdapter;
    public TimestampTypeAdapter(ValueAdapter dateTypeAdapter) {
        this.dateAdapter = dateTypeAdapter;
    }
    @Override
    public final Object read(JsonInput in) {
        // A null date from the wrapped adapter gives null. Milliseconds are kept, but finer
        // nanoseconds are lost on read.
        Date date = (Date) this.dateAdapter.read(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }
    @Override
    public final void write(JsonOutput out, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // The Timestamp is written as a Date, so its extra nanos are not written.
        this.dateAdapter.write(out, timestamp);
    }
}
