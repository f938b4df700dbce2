/*
 * Wraps the map it is given without copying it, so this store and the caller see the same entries.
 */
package unnamed;

/** A store over the map it is given (kind 15 of {@link ObjectProvider} gives a new LinkedHashMap). */
public final class MapStore {
    public final java.util.Map map;

    public MapStore(java.util.Map map) {
        this.map = map;
    }
}
