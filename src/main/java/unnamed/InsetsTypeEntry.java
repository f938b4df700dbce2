/*
 * Holds the insets and visibility of one window insets type in two snapshot states, refreshed from
 * WindowInsetsCompat by update and read through the InsetsProvider getters. The density and layout
 * direction arguments are not used; each side comes straight from the stored pair. Equality and
 * hash use only the type bits.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsTypeEntry implements InsetsProvider {
    public final String name;
    public final int type;
    public final SnapshotState insetsState;
    public final SnapshotState visibleState;

    /**
     * Starts with the empty inset pair and visible set to true until the first update.
     */
    public InsetsTypeEntry(int i, String str) {
        this.type = i;
        this.name = str;
        this.insetsState = StateFactory.createState(InsetsPair.EMPTY);
        this.visibleState = StateFactory.createState(Boolean.TRUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two entries with the same type but different names or values compare equal, which
        // matches hashCode returning the type.
        return (obj instanceof InsetsTypeEntry) && this.type == ((InsetsTypeEntry) obj).type;
    }

    @Override // unnamed.InsetsProvider
    public final int getBottom(DensityScope density) {
        return getInsets().bottom;
    }

    @Override // unnamed.InsetsProvider
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override // unnamed.InsetsProvider
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override // unnamed.InsetsProvider
    public final int getTop(DensityScope density) {
        return getInsets().top;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(z);
    }

    // Stores the new insets only when the changed types include this entry's type (0 means all).
    public final void update(WindowInsetsCompat compat, int i) {
        int type = this.type;
        // Example: with type 8 and changed mask 12, 12 & 8 is nonzero so the entry refreshes; with
        // mask 4 the result is 0 and it returns early.
        if (i != 0 && (i & type) == 0) {
            return;
        }
        InsetsPair insets = compat.getInsets(type);
        this.insetsState.setValue(insets);
        setVisible(compat.isVisible(type));
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return FailureUtils.appendFieldEnd(sb, getInsets().bottom, ')');
    }

    public final InsetsPair getInsets() {
        return (InsetsPair) this.insetsState.getValue();
    }
}
