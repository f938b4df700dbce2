package unnamed;

import java.util.UUID;

public class UuidAdapter
extends ValueAdapter {
    @Override
    public final Object read(JsonInput input) {
        // 9 is the null token
        if (input.peek() == 9) {
            input.nextNull();
            return null;
        }
        // A string that isn't a valid UUID is rethrown with the JSON path, keeping the original
        // cause.
        String string = input.nextString();
        try {
            return UUID.fromString(string);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw new ValueParseException(ExceptionsKt.startBuilder("Failed parsing '", string, "' as UUID; at path ") + input.getPath(true), illegalArgumentException);
        }
    }

    @Override
    public final void write(JsonOutput output, Object object) {
        UUID uuid = (UUID)object;
        // A null UUID is passed on as a null string.
        object = uuid == null ? null : uuid.toString();
        output.value((String)object);
    }
}
