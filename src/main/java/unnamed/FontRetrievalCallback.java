/*
 * Passes a font-provider result into a FontLoadState and a CallbackWrapper. Either outcome marks
 * the load finished, and the wrapped TypefaceCallback receives a typeface unless the wrapper is
 * already done.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetrievalCallback extends AdapterUtils {
    public final FontLoadState fontRequest;

    public final CallbackWrapper callbackWrapper;

    public FontRetrievalCallback(FontLoadState fontRequest, CallbackWrapper callbackWrapper) {
        this.fontRequest = fontRequest;
        this.callbackWrapper = callbackWrapper;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.fontRequest.fontLoaded = true;
        CallbackWrapper wrapper = this.callbackWrapper;
        // On failure, the typeface the wrapper already holds is delivered as the fallback.
        Typeface value = (Typeface) wrapper.value;
        if (!wrapper.done) {
            ((TypefaceCallback) wrapper.callback).deliver(value);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontLoadState request = this.fontRequest;
        // The retrieved font is re-created with the request's style before it is stored and
        // delivered.
        Typeface create = Typeface.create(typeface, request.style);
        request.typeface = create;
        request.fontLoaded = true;
        CallbackWrapper wrapper = this.callbackWrapper;
        if (!wrapper.done) {
            ((TypefaceCallback) wrapper.callback).deliver(create);
        }
    }
}
