/*
 * Vertical Compose arrangement that places children edge to edge with no spacing, packed at either
 * the top or the bottom. The only constructor sets alignment to 1, so the top branch is the one
 * that runs.
 */
package unnamed;

public final class EdgeArrangement implements androidx.compose.foundation.layout.Arrangement.Vertical {
  public final int alignment;
  public EdgeArrangement() {
    this.alignment = 1;
  }
  @Override
  public final void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, int[] outPositions) {
    switch (alignment) {
      case 0: {
        int currentOffset;
        int consumedSize = 0;
        for (int size : sizes) {
          consumedSize += size;
        }
        // The bottom case starts at the leftover space. With totalSize 100 and sizes 20 and 30,
        // the children are placed at 50 and 70. If the sizes add up to more than totalSize, the
        // start is negative.
        currentOffset = totalSize - consumedSize;
        int index = 0;
        for (int offset : sizes) {
          int size = offset;
          outPositions[index++] = currentOffset;
          currentOffset += size;
        }
        break;
      }
      default:
      {
        int index = 0, currentOffset = 0;
        for (int offset : sizes) {
          int size = offset;
          outPositions[index++] = currentOffset;
          currentOffset += size;
        }
      }
    }
  }

  @Override
  public final String toString() {
    switch (alignment) {
      case 0:
        return "Arrangement#Bottom";
      default:
        return "Arrangement#Top";
    }
  }
}
