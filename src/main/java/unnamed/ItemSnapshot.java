/*
 * Pairs a tag with a copy of an item list; equality and hashing use the items alone.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshot {
  public final ArrayList items;
  public final int tag;

  public ItemSnapshot(int tag, ArrayList items) {
    // Because of the copy, later adds or removes on the caller's list do not alter this snapshot.
    this.items = new ArrayList(items);
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ItemSnapshot)) {
      return false;
    } else {
      return this.items.equals(((ItemSnapshot) other).items);
    }
  }

  @Override
  public final int hashCode() {
    // XOR with a constant keeps the hash dependent only on items, matching equals, which ignores
    // tag.
    return Boolean.FALSE.hashCode() ^ this.items.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{ ");
    builder.append(this.items);
    builder.append(" }");
    return builder.toString();
  }
}
