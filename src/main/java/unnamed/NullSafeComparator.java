/*
 * Raw Comparator that sends any non-null argument to ThrowHelper.throwClassCast and sends two
 * nulls to the SortKey overload.
 */
package unnamed;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {

    @Override
    public int compare(Object o, Object o2) {
        if (o == null) {
            if (o2 == null) {
                return compare(null, null);
            }
            ThrowHelper.throwClassCast();
            return 0;
        }
        ThrowHelper.throwClassCast();
        return 0;
    }

    public int compare(SortKey a, SortKey b) {
        throw null;
    }
}
