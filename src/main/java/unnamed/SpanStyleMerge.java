/*
 * Merges paragraph attributes over an upstream set. Each argument left unset keeps the upstream
 * value: zero for ints, null for objects, or a line height with zero in bits 32 to 39.
 */
package unnamed;

public abstract class SpanStyleMerge {
    /**
     * Zero is the value each int argument uses to mean unset.
     */
    public static final int UNSET_INT;
    public static final long UNSET_LONG;

    static {
        UNSET_INT = 0;
        UnitType[] types = OffsetUnset.TYPES;
        UNSET_LONG = OffsetUnset.UNSPECIFIED;
    }

    public static final ParagraphAttributes merge(ParagraphAttributes upstream, int textAlign, int textDecoration, long lineHeight, SizeSpec fontSize, WeightSpec fontWeight, FamilySpec fontFamily, int spanStylePaddingValues, int extraConfigFactory, FeatureSettings fontFeatureSettings) {
        // When every set argument already equals upstream, upstream itself is returned and nothing
        // is allocated.
        if (textAlign == 0 || textAlign == upstream.textAlign) {
            UnitType[] types = OffsetUnset.TYPES;
            // A line height counts as unset when bits 32 through 39 are all zero, for example any
            // non-negative value below 2^32.
            if (((lineHeight & 0xff00000000L) == 0L || OffsetUnset.isEqual(lineHeight, upstream.lineHeight))
                    && (fontSize == null || fontSize.equals(upstream.fontSize))
                    && (textDecoration == 0 || textDecoration == upstream.textDecoration)
                    && (fontWeight == null || fontWeight.equals(upstream.fontWeight))
                    && (fontFamily == null || fontFamily.equals(upstream.fontFamily))
                    && (spanStylePaddingValues == 0 || spanStylePaddingValues == upstream.spanStylePaddingValues)
                    && (extraConfigFactory == 0 || extraConfigFactory == upstream.extraConfigFactory)
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(upstream.fontFeatureSettings))) {
                return upstream;
            }
        }
        UnitType[] types = OffsetUnset.TYPES;
        long longValue = (lineHeight & 0xff00000000L) == 0L ? upstream.lineHeight : lineHeight;
        SizeSpec size = fontSize == null ? upstream.fontSize : fontSize;

        int i3 = textAlign == 0 ? upstream.textAlign : textAlign;
        int i4 = textDecoration == 0 ? upstream.textDecoration : textDecoration;
        WeightSpec upstreamWeight = upstream.fontWeight;
        // Same result as the other fields: the argument if given, else upstream's weight, which
        // may itself be null.
        WeightSpec weight = upstreamWeight != null && fontWeight == null ? upstreamWeight : fontWeight;
        FamilySpec family = fontFamily == null ? upstream.fontFamily : fontFamily;
        int i5 = spanStylePaddingValues == 0 ? upstream.spanStylePaddingValues : spanStylePaddingValues;
        int i6 = extraConfigFactory == 0 ? upstream.extraConfigFactory : extraConfigFactory;
        FeatureSettings settings = fontFeatureSettings == null ? upstream.fontFeatureSettings : fontFeatureSettings;
        return new ParagraphAttributes(i3, i4, longValue, size, weight, family, i5, i6, settings);
    }
}
