/*
 * A FetchOutcome value holding a fetched source, its optional MIME type and the kind of data
 * source it came from. equals, hashCode and toString cover all three.
 */
package unnamed;

public final class SourceFetchResult implements FetchOutcome {
    public final FetchedSource source;
    public final String mimeType;
    public final DataSourceType dataSource;
    public SourceFetchResult(FetchedSource source, String mimeType, DataSourceType dataSourceType) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSourceType;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceFetchResult) {
                SourceFetchResult that = (SourceFetchResult) other;
                // dataSource is compared by identity, and mimeType may be null.
                if (ObjectChecks.areEqual(this.source, that.source) && ObjectChecks.areEqual(this.mimeType, that.mimeType) && this.dataSource == that.dataSource) {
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
        // source and dataSource must be non-null here; only a null mimeType is allowed and counts
        // as 0. The hash is (source hash × 31 + mime hash) × 31 + dataSource hash.
        int sourceHash = this.source.hashCode() * 31;
        Object mime = this.mimeType;
        int combined = (sourceHash + (mime == null ? 0 : mime.hashCode())) * 31;
        return this.dataSource.hashCode() + combined;
    }
    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
