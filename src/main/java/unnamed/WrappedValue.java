package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * Equality and hash follow the wrapped value, and null hashes to 0. A ChannelResult.Closed prints its own
 * form; any other value prints as "Value(x)".
 */
public final class WrappedValue {
  public static final ChannelResult.Companion Companion = ChannelResult.Companion;
  public final Object value;

  public WrappedValue(Object value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof WrappedValue) {
      Object otherValue = ((WrappedValue) other).value;
      if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, otherValue)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object value = this.value;
    if (value == null) {
      return 0;
    }
    return value.hashCode();
  }

  @Override
  public final String toString() {
    Object value = this.value;
    if (value instanceof ChannelResult.Closed) {
      return ((ChannelResult.Closed) value).toString();
    }
    return "Value(" + value + ")";
  }
}
