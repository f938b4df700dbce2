/*
 * Comparator whose kind picks the entry type to cast to; any kind other than 14 is read as
 * ExtensionEntry.
 */
package unnamed;

import java.util.Comparator;

/** Orders service-loader entries by priority, highest first: kind 14 the fetcher entries, kind 15 the decoder entries. */
public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 14) {
            // The arguments are swapped so a higher priority sorts first; for example, priorities
            // 5 and 2 put 5 before 2.
            return Integer.compare(((ServiceEntry) b).priority(), ((ServiceEntry) a).priority());
        }
        return Integer.compare(((ExtensionEntry) b).priority(), ((ExtensionEntry) a).priority());
    }
}
