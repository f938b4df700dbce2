/*
 * Resolves fonts whose URI has the scheme "systemfont", where the URI authority names a system
 * font family. The font is built from that family's primary font, with any variation settings
 * applied. Every other case returns null, so the caller uses the provider's font instead.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLoader
extends androidx.core.graphics.TypefaceCompatApi29Impl {
    @Override
    public final Font getFontFromSystemFont(androidx.core.provider.FontsContractCompat.FontInfo fontInfo) {
        Uri uri = fontInfo.getUri();
        // Any other scheme gives no family name, so the method returns null.
        String string = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (string != null) {
            // Style 0 is normal. The default typeface is built the same way so the two can be
            // compared.
            Typeface typeface = Typeface.create(string, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // A family that falls back to the default typeface is treated as missing
            if (typeface == null || typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                String string2 = fontInfo.getVariationSettings();
                Font font = androidx.core.graphics.TypefaceCompat.guessPrimaryFont(typeface);
                if (font != null) {
                    // Without variation settings, the primary font is returned as it is.
                    if (TextUtils.isEmpty(string2)) return font;
                    try {
                        // Builds a copy of the font with the variation settings. If the copy can't
                        // be built, null is returned and the provider font is used.
                        return new Font.Builder(font).setFontVariationSettings(string2).build();
                    }
                    catch (IOException iOException) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
