/*
 * A mutable record with public fields and no logic; callers read and write the fields directly.
 */
package unnamed;

/**
 * A full-span item of a staggered grid's span lookup: its adapter position, the direction of the gap it
 * leaves, and whether an unwanted gap follows it.
 */
public final class IndexedMark {
    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
}
