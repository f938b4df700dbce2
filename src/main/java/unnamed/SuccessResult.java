/*
 * Immutable record of a successful image load: the image, the request, where the data came from,
 * the memory and disk cache keys, and two flags. equals, hashCode and toString cover all seven
 * fields, and the interface getters expose the image and request.
 */
package unnamed;

public final class SuccessResult implements ImageLoadResult {

    public final LoadedImage image;

    public final jv1 request;

    public final DataSourceType dataSource;

    public final CacheKey memoryCacheKey;

    public final String diskCacheKey;

    public final boolean isSampled;

    public final boolean isPlaceholderCached;

    public SuccessResult(
        LoadedImage image,
        jv1 request,
        DataSourceType dataSource,
        CacheKey memoryCacheKey,
        String diskCacheKey,
        boolean isSampled,
        boolean isPlaceholderCached
    ) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SuccessResult)) {
            return false;
        }

        SuccessResult that = (SuccessResult) other;
        if (!m02.p(image, that.image)) {
            return false;
        } else if (!m02.p(request, that.request)) {
            return false;
        } else if (dataSource != that.dataSource) {
            return false;
        } else if (!m02.p(memoryCacheKey, that.memoryCacheKey)) {
            return false;
        } else if (!m02.p(diskCacheKey, that.diskCacheKey)) {
            return false;
        } else if (isSampled != that.isSampled) {
            return false;
        }

        return isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource must be non-null here, while the two cache keys may be
        // null and then contribute 0. Each step multiplies by 31 before adding the next field.
        int result = image.hashCode();
        result = result * 31 + request.hashCode();
        result = result * 31 + dataSource.hashCode();
        result = result * 31 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode());
        result = result * 31 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);
        result = b81.h(result * 31, 31, isSampled);
        return Boolean.hashCode(isPlaceholderCached) + result;
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + image + ", request=" + request + ", dataSource=" + dataSource + ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey + ", isSampled=" + isSampled + ", isPlaceholderCached=" + isPlaceholderCached + ')';
    }

    /**
     * Both getters return the stored references directly.
     */
    @Override public final jv1 getRequest() {
        return request;
    }

    @Override public final LoadedImage getImage() {
        return image;
    }
}
