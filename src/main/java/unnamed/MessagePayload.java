/*
 * Bundle of a message's raw bytes, MIME type, headers and name, with optional pixel dimensions;
 * only tag can be reassigned after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessagePayload {
    public Object tag;
    public final byte[] data;
    public final String mimeType;
    public final List headers;
    public final String name;
    public final int width;
    public final int height;

    /**
     * The parameters take height before width, so callers must pass them in that order.
     */
    public MessagePayload(byte[] data, String mimeType, List headers, String name, int height, int width) {
        this.data = data;
        this.mimeType = mimeType;
        this.headers = headers;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Both width and height are set to -1, marking the size as unknown.
     */
    public MessagePayload(byte[] data, String mimeType, ArrayList headers, String name) {
        this(data, mimeType, headers, name, -1, -1);
    }
}
