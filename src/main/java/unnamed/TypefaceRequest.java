/*
 * Immutable key for a font lookup made of family, weight, style, synthesis and a resource-loader
 * cache key. Equality covers all five fields, the hash matches it, and toString names the style
 * and synthesis values instead of printing the raw ints.
 */
package unnamed;

public final class TypefaceRequest {
    public final androidx.compose.ui.text.font.FontFamily fontFamily;

    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public final int fontStyle;

    public final int fontSynthesis;

    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        // fontFamily and resourceLoaderCacheKey may be null; Intrinsics.areEqual is used for the comparisons
        // instead of calling equals on a field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        // Style and synthesis are compared as plain ints; all five fields must match for true.
        if (this.fontStyle == typefaceRequest.fontStyle) {
            if (!(this.fontSynthesis == typefaceRequest.fontSynthesis) || !kotlin.jvm.internal.Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.text.font.FontFamily family = this.fontFamily;
        // fontWeight is hashed through getWeight() and dereferenced without a null check, so it
        // must be non-null. A null family with weight 400 starts the hash at (0 * 31 + 400) * 31 =
        // 12400.
        int hashCode = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.getWeight()) * 31;
        int withStyle = (hashCode + Integer.hashCode(this.fontStyle)) * 31;
        int withSynthesis = (withStyle + Integer.hashCode(this.fontSynthesis)) * 31;
        Object obj = this.resourceLoaderCacheKey;
        return withSynthesis + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.fontStyle;
        String str = "Invalid";
        // Style 0 prints Normal and 1 prints Italic; any other value prints Invalid.
        String str2 = i != 0 ? i != 1 ? "Invalid" : "Italic" : "Normal";
        int i2 = this.fontSynthesis;
        // Synthesis 0, 1, 2 and 65535 map to None, Weight, Style and All; other values such as 3
        // print Invalid.
        if (i2 == 0) {
            str = "None";
        } else if (i2 == 1) {
            str = "Weight";
        } else if (i2 == 2) {
            str = "Style";
        } else if (i2 == 65535) {
            str = "All";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append((Object) str2);
        sb.append(", fontSynthesis=");
        sb.append((Object) str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
