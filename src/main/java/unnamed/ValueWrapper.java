/*
 * Wraps a single value and delegates equality and hashing to it; EMPTY wraps the default container
 * value.
 */
package unnamed;

/**
 * Immutable wrapper around a {@link WrappedData} value.
 */
public final class ValueWrapper implements ValueContainer {
  public static final ValueWrapper EMPTY = new ValueWrapper(ValueContainer.DEFAULT);
  public final WrappedData value;

  public ValueWrapper(WrappedData value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ValueWrapper) {
      ValueWrapper id = (ValueWrapper) other;
      // The wrapped value is dereferenced here and in hashCode(), so a null value makes both throw
      // NullPointerException.
      return this.value.equals(id.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }
}
