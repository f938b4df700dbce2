package unnamed;

public class NumberTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) {
        // A peek value of 9 is the null token, which is consumed and read as a Java null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return in.nextNumber();
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
            return;
        }
        // The number is written through its toString form.
        out.value(number.toString());
    }
}
