/*
 * Value class pairing a float sample with a long timestamp; equality and hashing use both fields.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final String toString() {
        return new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint=").append(this.dataPoint).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) obj;
        if (this.time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.dataPoint, other.dataPoint) == 0) {
            return true;
        }
        return false;
    }
}
