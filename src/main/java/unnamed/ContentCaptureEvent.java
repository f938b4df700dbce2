/*
 * An immutable record holding a content-capture event's id, timestamp and type, plus an optional
 * GiftBasketQueue payload. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final GiftBasketQueue structureCompat;
    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, GiftBasketQueue structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentCaptureEvent) {
                ContentCaptureEvent that = (ContentCaptureEvent) other;
                // type is compared by identity. structureCompat goes through ObjectChecks.areEqual
                // because it may be null.
                if (this.id == that.id && this.timestamp == that.timestamp && this.type == that.type && ObjectChecks.areEqual(this.structureCompat, that.structureCompat)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
    @Override
    public final int hashCode() {
        // A 31-based hash: the id's hash times 31 is passed with the timestamp to
        // Helpers.mixLongHash, then type is added and the result is multiplied by 31.
        int result = Helpers.mixLongHash(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        // type must be non-null here. Only structureCompat has a null guard, and a null payload
        // counts as 0.
        result = (this.type.hashCode() + result) * 31;
        GiftBasketQueue structure = this.structureCompat;
        return result + (structure == null ? 0 : structure.hashCode());
    }
    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}
