/*
 * Map key whose equality and hash hand the key part to a KeyStrategy, and also compare the
 * strategy itself and a metadata object.
 */
package unnamed;

public final class MapKey {

    public final Object key;

    public final KeyStrategy strategy;

    public final ImageLoader metadata;

    public MapKey(Object obj, KeyStrategy keyStrategy, ImageLoader imageLoader) {
        this.key = obj;
        this.strategy = keyStrategy;
        this.metadata = imageLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MapKey) {
            MapKey other = (MapKey)obj;
            // The strategies must be equal first, so equalKeys is asked only when both sides share
            // a matching strategy.
            return EqualityUtils.areEqual(this.strategy, other.strategy) && this.strategy.equalKeys(this.key, other.key) && this.metadata.equals(other.metadata);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as metadataHash + (keyHash + strategyHash * 31) * 31, using the same three
        // parts that equals compares.
        return this.metadata.hashCode() + (this.strategy.hashKey(this.key) + this.strategy.hashCode() * 31) * 31;
    }
}
