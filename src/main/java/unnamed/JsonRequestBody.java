/*
 * Sends a fixed string as an OkHttp request body. contentType reports the JSON media type parsed
 * once at class load, and writeTo encodes the string as UTF-8 on every call, so the same body can
 * be written more than once.
 */
package unnamed;

import java.io.IOException;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class JsonRequestBody extends RequestBody {
    public static final MediaType JSON_MEDIA_TYPE;
    public final String content;

    static {
        MediaType.Companion companion = MediaType.Companion;
        MediaType mediaType = null;
        // A parse failure is swallowed, leaving JSON_MEDIA_TYPE null. contentType then returns
        // null instead of class initialisation failing.
        try {
            mediaType = MediaType.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {}
        JSON_MEDIA_TYPE = mediaType;
    }

    public JsonRequestBody(String json) {
        this.content = json;
    }

    @Override
    public final MediaType contentType() {
        return JSON_MEDIA_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // A null content throws NullPointerException here, when the body is written, not at
        // construction.
        byte[] utf8Bytes = this.content.getBytes(Charsets.UTF_8);
        utf8Bytes.getClass();

        byte[] dataToWrite = utf8Bytes;
        sink.write(dataToWrite);
    }
}
