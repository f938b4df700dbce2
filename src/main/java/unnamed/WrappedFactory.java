/*
 * Implements Wrapping by holding one cr3 delegate in a final field, with no other behavior.
 */
package unnamed;

public final class WrappedFactory implements Wrapping {
    public final cr3 delegate;

    public WrappedFactory(cr3 delegate) {
        this.delegate = delegate;
    }
}
