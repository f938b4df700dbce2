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
        // Offsets combine through PackedOffsets.plus, the end keeps the later of the two, and the
        // flag is set if either side set it.
        return new ScrollDelta(PackedOffsets.plus(start, other.start), Math.max(end, other.end), flagged || other.flagged);
    }
}
