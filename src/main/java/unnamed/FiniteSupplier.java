/*
 * Reports, as a Boolean, whether the source's packed value differs from a fixed sentinel after
 * masking. Both type branches run the same test.
 */
package unnamed;

public final class FiniteSupplier implements ExitListener {

    public final int type;
    public final ValueSource source;

    public FiniteSupplier(ValueSource source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean specified;
        // True unless the packed value equals the unspecified sentinel.
        switch (type) {
            case 0:
                // The mask clears the top bit of each 32-bit half, so halves that differ only in
                // that bit compare alike.
                specified = (0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L;

                break;
            default:
                specified = (0x7fffffff7fffffffL & source.getPackedValue()) != 9205357640488583168L;
        }
        return Boolean.valueOf(specified);
    }
}
