/*
 * Immutable key holding two data characters and a finder pattern, compared field by field so it
 * can serve in hash-based collections and equality checks.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * first and info must be non-null, since equals and hashCode dereference them. second may be null.
 * Copy of ZXing's RSS expanded ExpandedPair (left and right DataCharacter, FinderPattern).
 */
public final class CompositeKey {
    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern info;

    public CompositeKey(DataCharacter first, DataCharacter second, FinderPattern info) {
        this.first = first;
        this.second = second;
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CompositeKey) {
            CompositeKey compositeKey = (CompositeKey) obj;
            DataCharacter ownFirst = this.first;
            DataCharacter ownSecond = this.second;
            DataCharacter otherFirst = compositeKey.first;
            if (ownFirst.equals(otherFirst)) {
                DataCharacter otherSecond = compositeKey.second;
                // second is compared null-safely: two keys with a null second match on that field,
                // and a null never equals a non-null.
                if (ownSecond == null ? otherSecond == null : ownSecond.equals(otherSecond)) {
                    if (this.info.equals(compositeKey.info)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.first.hashCode();
        DataCharacter ownSecond = this.second;
        // A null second contributes 0, so such a key hashes to first ^ info; because XOR is
        // symmetric, swapping first and second leaves the hash unchanged, while equals still tells
        // the two keys apart.
        int combined = hashCode ^ (ownSecond == null ? 0 : ownSecond.hashCode());
        return this.info.hashCode() ^ combined;
    }

    public final String toString() {
        // info is printed through getValue() rather than through its own toString.
        return "[ " + this.first + " , " + this.second + " : " + this.info.getValue() + " ]";
    }
}
