/*
 * Transformer that ignores its context and returns the value held by a lazy built from the exit
 * listener.
 */
package unnamed;

public final class LazyValueProvider implements Transformer {
    public final SynchronizedLazy lazyValue;

    public LazyValueProvider(ExitListener exitListener) {
        this.lazyValue = LazyFactory.create(exitListener);
    }

    @Override
    public final Object apply(ProviderContext context) {
        return this.lazyValue.getValue();
    }
}
