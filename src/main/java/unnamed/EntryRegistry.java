/*
 * Global static list of registry entries, read by index.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EntryRegistry {

    public static final ArrayList<RegistryEntry> items = new ArrayList<>();

    /**
     * An index at or past the end gives null instead of throwing; the index must not be negative.
     */
    public static RegistryEntry getItem(int index) {
        ArrayList<RegistryEntry> items = EntryRegistry.items;
        if (items.size() > index) {
            return (RegistryEntry) items.get(index);
        } else {
            return null;
        }
    }
}
