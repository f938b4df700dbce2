package unnamed;

public final class ScrollDelta {

    public final long start;
    public final long end;
    public final boolean flagged;

    public ScrollDelta(long start, long end, boolean flagged) {
        this.start = start;
        this.end = end;
        this.flagged = flagged;
    }

    public final ScrollDelta merge(ScrollDelta other) {
        // Offsets combine through Offset.plus, the end keeps the later of the two, and the
        // flag is set if either side set it.
        long sum;
        try {
            // Compose's Offset.plus is a value-class member, reached by reflection.
            sum = (long) androidx.compose.ui.geometry.Offset.class.getMethod("plus-MK-Hz9U", long.class, long.class).invoke(null, start, other.start);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new ScrollDelta(sum, Math.max(end, other.end), flagged || other.flagged);
    }
}
