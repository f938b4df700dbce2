package unnamed;

/**
 * Class for pooling objects.
 *
 */
public abstract class ObjectPool {
    /**
     * Method to create a new pool.
     *
     * @return the new pool instance.
     */
    public static <T> ObjectPool newPool(final a73 creator) {
        // The creator goes through a not-null check labelled "creator" before it is wrapped.
        return new SimpleObjectPool(Checks.checkNotNull(creator, "creator"));
    }

    /**
     * Method to get an object from the pool.
     *
     */
    public abstract Object get();
}
