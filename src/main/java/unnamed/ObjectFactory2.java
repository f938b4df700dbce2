/*
 * Recycler factory that creates each RecycledEntry bound to its handle, with a null second
 * argument.
 */
package unnamed;

public final class ObjectFactory2 implements EntryCreator {

    @Override
    public RecycledEntry newObject(RecyclerHandle handle) {
        return new RecycledEntry(handle, null);
    }
}
