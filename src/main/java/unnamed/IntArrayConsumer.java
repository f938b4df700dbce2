/*
 * Receives a two-element int array and passes its first and second values, together with the
 * stored index, to GalleryState.update for the stored gallery state; both kind branches do the
 * same.
 */
package unnamed;

public final class IntArrayConsumer implements DimensionListener {
    public final int kind;
    public final GalleryState target;
    public final int index;

    @Override // unnamed.DimensionListener
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // An array shorter than two elements throws ArrayIndexOutOfBoundsException here.
                int[] iArr = (int[]) obj;
                GalleryState.update(this.target, iArr[0], iArr[1], this.index);
                return;
            default:
                int[] iArr2 = (int[]) obj;
                GalleryState.update(this.target, iArr2[0], iArr2[1], this.index);
                return;
        }
    }

    public IntArrayConsumer(GalleryState galleryState, int i, int i2) {
        this.kind = i2;
        this.target = galleryState;
        this.index = i;
    }
}
