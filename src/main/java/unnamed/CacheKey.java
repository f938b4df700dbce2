/*
 * Cache key that pairs a string with a map of extras. equals and hashCode both use the two fields,
 * and the extras pass through DiffUtils.toReadOnlyMap when the key is built.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = DiffUtils.toReadOnlyMap(extras);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return m02.p(this.key, cacheKey.key) && m02.p(this.extras, cacheKey.extras);
    }

    public final int hashCode() {
        // The hash is key.hashCode() * 31 plus extras.hashCode(), so a null key throws
        // NullPointerException here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }
}
