/*
 * Ties one target object to four marker objects, a start anchor and spacer and an end anchor and
 * spacer, and makes two pairs equal when their targets are equal. Each marker gets the target, its
 * own int tag and a reference back to this pair.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AnchorPair {
    public final Object target;
    public final Object key;
    public final AnchorStart startAnchor;
    public final AnchorSpacer startSpacer;
    public final AnchorStart endAnchor;
    public final AnchorSpacer endSpacer;
    public AnchorPair(Object target) {
        this.target = target;
        new LinkedHashMap();
        this.key = target;
        // The tags -2, 0, -1 and 1 tell the four markers apart; all four share this pair's target.
        this.startAnchor = new AnchorStart(target, -2, this);
        this.startSpacer = new AnchorSpacer(target, 0, this);
        this.endAnchor = new AnchorStart(target, -1, this);
        this.endSpacer = new AnchorSpacer(target, 1, this);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnchorPair)) {
            return false;
        } else {
            Object otherKey = ((AnchorPair) other).key;
            return ObjectChecks.areEqual(this.key, otherKey);
        }
    }
    @Override
    public final int hashCode() {
        // Matches equals, which compares key, and key is the target, so a null target makes
        // hashing throw.
        return this.key.hashCode();
    }
}
