/*
 * An AbstractRequest whose description comes from its delegate, written through
 * DescriptionWriter.appendTo with the argument 5.
 */
package unnamed;

public final class DescriptionHolder extends AbstractRequest {
    @Override
    public final String describe() throws DescribeException, RequestStateException {
        final StringBuilder sb = new StringBuilder();
        // Throws ClassCastException when delegate is not a DescriptionWriter.
        return ((DescriptionWriter) delegate).appendTo(sb, 5);
    }
    public DescriptionHolder(RequestContext context) {
        super(context);
    }
}
