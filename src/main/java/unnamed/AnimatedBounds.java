/*
 * Keeps one InsetValues in an observable state built from the initial bounds, and answers every
 * inset query by reading that state, so the next read sees a setBounds call. Density and layout
 * direction are ignored. Equality compares the current bounds, while the hash comes from the label
 * alone.
 */
package unnamed;

public final class AnimatedBounds implements InsetsProvider {
  public final String label;
  public final ObservableState boundsState;

  public AnimatedBounds(InsetValues initialBounds, String label) {
    this.label = label;
    this.boundsState = StateFactory.createState(initialBounds);
  }

  @Override
  public final int calculateLeft(DensityProvider density, HorizontalDirection layoutDirection) {
    return ((InsetValues) this.boundsState.getValue()).left;
  }

  @Override
  public final int calculateRight(DensityProvider density, HorizontalDirection layoutDirection) {
    return ((InsetValues) this.boundsState.getValue()).right;
  }

  @Override
  public final int calculateBottom(DensityProvider density) {
    return ((InsetValues) this.boundsState.getValue()).bottom;
  }

  @Override
  public final int calculateTop(DensityProvider density) {
    return ((InsetValues) this.boundsState.getValue()).top;
  }

  public final InsetValues getBounds() {
    return (InsetValues) this.boundsState.getValue();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof AnimatedBounds)) {
      return false;
    } else {
      // Both current states are read here, so the result can change after either side calls
      // setBounds.
      return ValueUtils.areEqual(getBounds(), ((AnimatedBounds) other).getBounds());
    }
  }

  public final void setBounds(InsetValues bounds) {
    this.boundsState.setValue(bounds);
  }

  @Override
  public final int hashCode() {
    return this.label.hashCode();
  }

  @Override
  public final String toString() {
    // The builder holds the text up to "bottom="; the bottom value and ')' are handed with it to
    // StringBuilders.appendAndClose.
    return StringBuilders.appendAndClose(
        new StringBuilder()
            .append(this.label)
            .append("(left=")
            .append(getBounds().left)
            .append(", top=")
            .append(getBounds().top)
            .append(", right=")
            .append(getBounds().right)
            .append(", bottom="),
        getBounds().bottom,
        ')');
  }
}
