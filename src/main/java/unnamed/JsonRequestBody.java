package unnamed;

public final class JsonRequestBody extends CarUpdateBody {
    public static final ContentMediaType JSON_MEDIA_TYPE;
    public final String content;

    static {
        MediaTypeCompanion companion = ContentMediaType.companion;
        ContentMediaType mediaType = null;
        // A parse failure is swallowed, leaving JSON_MEDIA_TYPE null. getContentType then returns
        // null instead of class initialisation failing.
        try {
            mediaType = MediaTypeParser.parse("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {}
        JSON_MEDIA_TYPE = mediaType;
    }

    public JsonRequestBody(String json) {
        this.content = json;
    }

    @Override
    public final ContentMediaType getContentType() {
        return JSON_MEDIA_TYPE;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        // The whole string is encoded as UTF-8 on every write, matching the declared charset.
        byte[] utf8Bytes = this.content.getBytes(Charsets.UTF_8);
        utf8Bytes.getClass();

        byte[] dataToWrite = utf8Bytes;
        sink.write(dataToWrite);
    }
}
