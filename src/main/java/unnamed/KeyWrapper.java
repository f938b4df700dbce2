/*
 * Wraps a KeyValue built with false; equality and hash delegate to that key, so two wrappers are
 * equal when their keys are.
 */
package unnamed;

public final class KeyWrapper extends KeyBase {
    public final KeyValue key;

    public KeyWrapper() {
        KeyValueCompanion companion = KeyValue.Companion;
        this.key = new KeyValue(false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;

        return o instanceof KeyWrapper
                && ((KeyWrapper) o).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
