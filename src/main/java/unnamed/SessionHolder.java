/*
 * Pairs an item provider with an integer state counter starting at zero.
 */
package unnamed;

public final class SessionHolder {
    public final ItemProvider provider;
    public final IntState counter;

    public SessionHolder(StateItemProvider provider) {
        this.provider = provider;
        this.counter = new IntState(0);
    }
}
