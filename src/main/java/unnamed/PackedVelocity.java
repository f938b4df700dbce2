/*
 * Packs an x and a y float velocity into one long, with x's raw bits in the high 32 and y's in the
 * low 32. Static helpers unpack, add, subtract, copy and format the packed value. Equality
 * compares the raw bits, so 0.0 and -0.0 differ.
 */
package unnamed;

public final class PackedVelocity {
  public final long packedValue;

  public PackedVelocity(long packedValue) {
    this.packedValue = packedValue;
  }

  // A set mask bit keeps the packed component instead of the given one.
  public static long copy(long packed, int mask, float x, float y) {
    // For example, mask 1 with x 5 and y 7 keeps the packed x and takes 7 as y, and mask 3 takes
    // both components from packed.
    float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
    float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
    // The low half is masked with 0xFFFFFFFF so sign extension of y's int bits cannot overwrite x
    // in the high half.
    return (long) Float.floatToRawIntBits(newX) << 32 | (long) Float.floatToRawIntBits(newY) & 4294967295L;
  }

  public static final float unpackX(long packed) {
    return Float.intBitsToFloat((int) (packed >> 32));
  }

  public static final float unpackY(long packed) {
    return Float.intBitsToFloat((int) (packed & 4294967295L));
  }

  public static final long subtract(long packed, long other) {
    float x = unpackX(packed) - unpackX(other);
    float y = unpackY(packed) - unpackY(other);
    long xBits = (long) Float.floatToRawIntBits(x);
    return xBits << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static final long add(long packed, long other) {
    float x = unpackX(other) + unpackX(packed);
    float y = unpackY(other) + unpackY(packed);
    long xBits = (long) Float.floatToRawIntBits(x);
    return xBits << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static String formatVelocity(long packedValue) {
    StringBuilder builder = new StringBuilder();
    builder.append('(');
    builder.append(unpackX(packedValue));
    builder.append(", ");
    builder.append(unpackY(packedValue));
    // Prints, for example, "(1.5, -2.0) px/sec".
    builder.append(") px/sec");
    return builder.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof PackedVelocity) {
      long otherValue = ((PackedVelocity) other).packedValue;
      if (this.packedValue == otherValue) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return formatVelocity(this.packedValue);
  }
}
