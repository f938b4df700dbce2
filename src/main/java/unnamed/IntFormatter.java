/*
 * Formats an int as a subclass-defined prefix followed by a zero-padded number from digitCount.
 */
package unnamed;

public abstract class IntFormatter extends FormatterBase {
    public final void appendPadded(final StringBuilder sb, final int value, final int padding) {
        final int absoluteValue = Descriptor.resolve(value, padding, (RequestContext) ((Descriptor) descriptor).requestContext);
        appendPrefix(sb, absoluteValue);
        final int digits = digitCount(absoluteValue);
        // Each of the five divisors from 100000 down to 10 that exceeds the number adds one zero.
        // Example: 42 gives four zeros, "000042"; 7 gives five, "000007".
        int divisor = 100_000;
        for (int i = 0; i < 5; ++i) {
            if (digits / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(digits);
    }

    public abstract void appendPrefix(StringBuilder sb, int absoluteValue);

    public abstract int digitCount(int absoluteValue);

    public IntFormatter(final RequestContext requestContext) {
        super(requestContext);
    }
}
