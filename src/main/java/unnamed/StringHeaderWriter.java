/*
 * Writes a named string value into a request as a header (kind 0), a query parameter (kind 1) or a
 * form field (any other kind). The encoded flag is passed along unchanged.
 */
package unnamed;

import java.util.Objects;

public final class StringHeaderWriter extends IntentExtras {
    public final int kind;
    public final boolean encoded;
    public final TabBinder formatter;
    public final String name;

    @Override
    public final void write(RequestWriter writer, Object value) {
        switch (this.kind) {
            case 0:
                // A null value, or one whose toString returns null, is skipped and nothing is
                // written.
                if (value != null) {
                    // Dereferences the formatter, so a null formatter would throw here before the
                    // value is converted.
                    this.formatter.getClass();
                    String converted = value.toString();
                    if (converted != null) {
                        writer.addHeader(this.name, converted, this.encoded);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (value != null) {
                    this.formatter.getClass();
                    String converted2 = value.toString();
                    if (converted2 != null) {
                        writer.addQueryParam(this.name, converted2, this.encoded);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (value != null) {
                    this.formatter.getClass();
                    String converted3 = value.toString();
                    if (converted3 != null) {
                        writer.addFormField(this.name, converted3, this.encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public StringHeaderWriter(String name, boolean encoded, int kind) {
        super();
        this.kind = kind;
        TabBinder formatter2 = TabBinder.INSTANCE;
        // A null name fails at construction with the message "name == null", not later during
        // write.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.formatter = formatter2;
        this.encoded = encoded;
    }
}
