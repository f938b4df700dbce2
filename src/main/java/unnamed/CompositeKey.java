package unnamed;

/**
 * first and info must be non-null, since equals and hashCode dereference them. second may be null.
 */
public final class CompositeKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyScope info;

    public CompositeKey(KeyPart first, KeyPart second, KeyScope info) {
        this.first = first;
        this.second = second;
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CompositeKey) {
            CompositeKey compositeKey = (CompositeKey) obj;
            KeyPart ownFirst = this.first;
            KeyPart ownSecond = this.second;
            KeyPart otherFirst = compositeKey.first;
            if (ownFirst.equals(otherFirst)) {
                KeyPart otherSecond = compositeKey.second;
                // A null second matches only another null second.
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
        KeyPart ownSecond = this.second;
        // The hash is an XOR of the parts, so swapping first and second gives the same hash,
        // though equals still tells the keys apart.
        int combined = hashCode ^ (ownSecond == null ? 0 : ownSecond.hashCode());
        return this.info.hashCode() ^ combined;
    }

    public final String toString() {
        return "[ " + this.first + " , " + this.second + " : " + this.info.name + " ]";
    }
}
