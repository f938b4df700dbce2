/*
 * Holds a horizontal bias and turns it into a pixel offset inside a wider span, mirrored for any
 * direction other than Ltr.
 */
package unnamed;

public final class HorizontalBias {
	public final float bias;

	public HorizontalBias(float bias) {
		this.bias = bias;
	}

	/**
	 * Scales half the free space by 1 + bias, so -1 gives 0, 0 centers and 1 gives all the free
	 * space. Example: i=20, i2=100 and bias 0.5 give 1.5*40 = 60 in Ltr and 0.5*40 = 20 otherwise.
	 */
	public final int computeOffset(int i, int i2, LayoutDirection layoutDirection) {
		if (layoutDirection != LayoutDirection.Ltr) {
			return Math.round((1.0f + this.bias * -1.0f) * ((i2 - i) / 2.0f));
		}
		return Math.round((this.bias + 1.0f) * ((i2 - i) / 2.0f));
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HorizontalBias)) {
			return false;
		}
		HorizontalBias horizontalBias = (HorizontalBias) obj;
		return Float.compare(this.bias, horizontalBias.bias) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.bias);
	}

	@Override
	public final String toString() {
		return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
	}
}
