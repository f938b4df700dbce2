/*
 * Immutable result that holds an optional image, the request and the throwable, returns the image
 * and request through a and b, and compares all three fields.
 */
package unnamed;

public final class ErrorResult implements ov1 {
    public final ImageData image;
    public final jv1 request;
    public final Throwable throwable;

    public ErrorResult(final ImageData image, final jv1 request, final Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final ImageData a() {
        return this.image;
    }

    @Override
    public final jv1 b() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ErrorResult) {
                ErrorResult that = (ErrorResult)other;
                // The throwable is compared with its own equals, so distinct but similar exception
                // instances make the results unequal unless their class overrides equals.
                if (m02.p(this.image, that.image) && m02.p(this.request, that.request) && this.throwable.equals(that.throwable)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        ImageData image = this.image;
        // Only the image may be null, because request.hashCode and throwable.hashCode are called
        // directly; the result is (imageHash * 31 + requestHash) * 31 + throwableHash.
        int imageHash = (image == null ? 0 : image.hashCode()) * 31;
        int requestHash = (this.request.hashCode() + imageHash) * 31;
        return this.throwable.hashCode() + requestHash;
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }
}
