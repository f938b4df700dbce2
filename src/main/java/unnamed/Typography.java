/*
 * Builds fifteen text styles once, when the class is initialized: display, headline, title, body
 * and label, each in large, medium and small. Every style starts from
 * TypographyBase.defaultTextStyle and is given the font, weight, size, line height and tracking
 * that TypographyDefaults holds under the same prefix. All other arguments are identical across
 * calls. The fields are static and final, so every reader gets the same TextStyle objects for the
 * life of the process.
 */
package unnamed;

/**
 * Abstract and holding only static members, the class is used purely as a holder and never needs
 * an instance.
 */
public abstract class Typography
{
    /**
     * Each field is assigned once in the static block below from the TypographyDefaults entries
     * with the same prefix; for example, bodySmall comes from bodySmallFont, bodySmallWeight,
     * bodySmallSize, bodySmallLineHeight and bodySmallTracking.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;

    /**
     * Runs once, on first use of the class. Reading TypographyBase and TypographyDefaults here
     * triggers their static initialization first, so any path from those classes back into
     * Typography during that time would see these fields still null.
     */
    static
    {
        // Every style below is derived from this one base, so a change to it shifts all of them
        // together.
        TextStyle base = TypographyBase.defaultTextStyle;
        FontFamily displayLargeFont = TypographyDefaults.displayLargeFont;
        FontWeight displayLargeWeight = TypographyDefaults.displayLargeWeight;
        // Size and line height are carried as long values and passed through untouched; this class
        // does no unit conversion.
        long displayLargeSize = TypographyDefaults.displayLargeSize;
        long displayLargeLineHeight = TypographyDefaults.displayLargeLineHeight;
        // Only the size, weight, font, tracking and line height arguments vary between calls. The
        // 0L, the two nulls and the trailing int are the same everywhere, so changing one of them
        // in a single call would make that style differ from the rest in that respect.
        displayLarge = TextStyle.a(base, 0L, displayLargeSize, displayLargeWeight, displayLargeFont, TypographyDefaults.displayLargeTracking, displayLargeLineHeight, null, null, 16645977);
        FontFamily displayMediumFont = TypographyDefaults.displayMediumFont;
        FontWeight displayMediumWeight = TypographyDefaults.displayMediumWeight;
        long displayMediumSize = TypographyDefaults.displayMediumSize;
        long displayMediumLineHeight = TypographyDefaults.displayMediumLineHeight;
        // Medium and small read their own five values rather than scaling the large style, so each
        // size can be tuned on its own in TypographyDefaults.
        displayMedium = TextStyle.a(base, 0L, displayMediumSize, displayMediumWeight, displayMediumFont, TypographyDefaults.displayMediumTracking, displayMediumLineHeight, null, null, 16645977);
        FontFamily displaySmallFont = TypographyDefaults.displaySmallFont;
        FontWeight displaySmallWeight = TypographyDefaults.displaySmallWeight;
        long displaySmallSize = TypographyDefaults.displaySmallSize;
        long displaySmallLineHeight = TypographyDefaults.displaySmallLineHeight;
        displaySmall = TextStyle.a(base, 0L, displaySmallSize, displaySmallWeight, displaySmallFont, TypographyDefaults.displaySmallTracking, displaySmallLineHeight, null, null, 16645977);
        // The headline, title, body and label groups repeat the display pattern, in large, medium,
        // small order, each reading the TypographyDefaults entries that carry its own prefix.
        // Adding a style means adding a field, five reads and one call in this block.
        FontFamily headlineLargeFont = TypographyDefaults.headlineLargeFont;
        FontWeight headlineLargeWeight = TypographyDefaults.headlineLargeWeight;
        long headlineLargeSize = TypographyDefaults.headlineLargeSize;
        long headlineLargeLineHeight = TypographyDefaults.headlineLargeLineHeight;
        headlineLarge = TextStyle.a(base, 0L, headlineLargeSize, headlineLargeWeight, headlineLargeFont, TypographyDefaults.headlineLargeTracking, headlineLargeLineHeight, null, null, 16645977);
        FontFamily headlineMediumFont = TypographyDefaults.headlineMediumFont;
        FontWeight headlineMediumWeight = TypographyDefaults.headlineMediumWeight;
        long headlineMediumSize = TypographyDefaults.headlineMediumSize;
        long headlineMediumLineHeight = TypographyDefaults.headlineMediumLineHeight;
        headlineMedium = TextStyle.a(base, 0L, headlineMediumSize, headlineMediumWeight, headlineMediumFont, TypographyDefaults.headlineMediumTracking, headlineMediumLineHeight, null, null, 16645977);
        FontFamily headlineSmallFont = TypographyDefaults.headlineSmallFont;
        FontWeight headlineSmallWeight = TypographyDefaults.headlineSmallWeight;
        long headlineSmallSize = TypographyDefaults.headlineSmallSize;
        long headlineSmallLineHeight = TypographyDefaults.headlineSmallLineHeight;
        headlineSmall = TextStyle.a(base, 0L, headlineSmallSize, headlineSmallWeight, headlineSmallFont, TypographyDefaults.headlineSmallTracking, headlineSmallLineHeight, null, null, 16645977);
        FontFamily titleLargeFont = TypographyDefaults.titleLargeFont;
        FontWeight titleLargeWeight = TypographyDefaults.titleLargeWeight;
        long titleLargeSize = TypographyDefaults.titleLargeSize;
        long titleLargeLineHeight = TypographyDefaults.titleLargeLineHeight;
        titleLarge = TextStyle.a(base, 0L, titleLargeSize, titleLargeWeight, titleLargeFont, TypographyDefaults.titleLargeTracking, titleLargeLineHeight, null, null, 16645977);
        FontFamily titleMediumFont = TypographyDefaults.titleMediumFont;
        FontWeight titleMediumWeight = TypographyDefaults.titleMediumWeight;
        long titleMediumSize = TypographyDefaults.titleMediumSize;
        long titleMediumLineHeight = TypographyDefaults.titleMediumLineHeight;
        titleMedium = TextStyle.a(base, 0L, titleMediumSize, titleMediumWeight, titleMediumFont, TypographyDefaults.titleMediumTracking, titleMediumLineHeight, null, null, 16645977);
        FontFamily titleSmallFont = TypographyDefaults.titleSmallFont;
        FontWeight titleSmallWeight = TypographyDefaults.titleSmallWeight;
        long titleSmallSize = TypographyDefaults.titleSmallSize;
        long titleSmallLineHeight = TypographyDefaults.titleSmallLineHeight;
        titleSmall = TextStyle.a(base, 0L, titleSmallSize, titleSmallWeight, titleSmallFont, TypographyDefaults.titleSmallTracking, titleSmallLineHeight, null, null, 16645977);
        FontFamily bodyLargeFont = TypographyDefaults.bodyLargeFont;
        FontWeight bodyLargeWeight = TypographyDefaults.bodyLargeWeight;
        long bodyLargeSize = TypographyDefaults.bodyLargeSize;
        long bodyLargeLineHeight = TypographyDefaults.bodyLargeLineHeight;
        bodyLarge = TextStyle.a(base, 0L, bodyLargeSize, bodyLargeWeight, bodyLargeFont, TypographyDefaults.bodyLargeTracking, bodyLargeLineHeight, null, null, 16645977);
        FontFamily bodyMediumFont = TypographyDefaults.bodyMediumFont;
        FontWeight bodyMediumWeight = TypographyDefaults.bodyMediumWeight;
        long bodyMediumSize = TypographyDefaults.bodyMediumSize;
        long bodyMediumLineHeight = TypographyDefaults.bodyMediumLineHeight;
        bodyMedium = TextStyle.a(base, 0L, bodyMediumSize, bodyMediumWeight, bodyMediumFont, TypographyDefaults.bodyMediumTracking, bodyMediumLineHeight, null, null, 16645977);
        FontFamily bodySmallFont = TypographyDefaults.bodySmallFont;
        FontWeight bodySmallWeight = TypographyDefaults.bodySmallWeight;
        long bodySmallSize = TypographyDefaults.bodySmallSize;
        long bodySmallLineHeight = TypographyDefaults.bodySmallLineHeight;
        bodySmall = TextStyle.a(base, 0L, bodySmallSize, bodySmallWeight, bodySmallFont, TypographyDefaults.bodySmallTracking, bodySmallLineHeight, null, null, 16645977);
        FontFamily labelLargeFont = TypographyDefaults.labelLargeFont;
        FontWeight labelLargeWeight = TypographyDefaults.labelLargeWeight;
        long labelLargeSize = TypographyDefaults.labelLargeSize;
        long labelLargeLineHeight = TypographyDefaults.labelLargeLineHeight;
        labelLarge = TextStyle.a(base, 0L, labelLargeSize, labelLargeWeight, labelLargeFont, TypographyDefaults.labelLargeTracking, labelLargeLineHeight, null, null, 16645977);
        FontFamily labelMediumFont = TypographyDefaults.labelMediumFont;
        FontWeight labelMediumWeight = TypographyDefaults.labelMediumWeight;
        long labelMediumSize = TypographyDefaults.labelMediumSize;
        long labelMediumLineHeight = TypographyDefaults.labelMediumLineHeight;
        labelMedium = TextStyle.a(base, 0L, labelMediumSize, labelMediumWeight, labelMediumFont, TypographyDefaults.labelMediumTracking, labelMediumLineHeight, null, null, 16645977);
        FontFamily labelSmallFont = TypographyDefaults.labelSmallFont;
        FontWeight labelSmallWeight = TypographyDefaults.labelSmallWeight;
        long labelSmallSize = TypographyDefaults.labelSmallSize;
        long labelSmallLineHeight = TypographyDefaults.labelSmallLineHeight;
        labelSmall = TextStyle.a(base, 0L, labelSmallSize, labelSmallWeight, labelSmallFont, TypographyDefaults.labelSmallTracking, labelSmallLineHeight, null, null, 16645977);
        FontFamily displayLargeEmphasizedFont = TypographyDefaults.displayLargeEmphasizedFont;
        FontWeight displayLargeEmphasizedWeight = TypographyDefaults.displayLargeEmphasizedWeight;
        long displayLargeEmphasizedSize = TypographyDefaults.displayLargeEmphasizedSize;
        long displayLargeEmphasizedLineHeight = TypographyDefaults.displayLargeEmphasizedLineHeight;
        TextStyle.a(base, 0L, displayLargeEmphasizedSize, displayLargeEmphasizedWeight, displayLargeEmphasizedFont, TypographyDefaults.displayLargeEmphasizedTracking, displayLargeEmphasizedLineHeight, null, null, 16645977);
        FontFamily displayMediumEmphasizedFont = TypographyDefaults.displayMediumEmphasizedFont;
        FontWeight displayMediumEmphasizedWeight = TypographyDefaults.displayMediumEmphasizedWeight;
        long displayMediumEmphasizedSize = TypographyDefaults.displayMediumEmphasizedSize;
        long displayMediumEmphasizedLineHeight = TypographyDefaults.displayMediumEmphasizedLineHeight;
        TextStyle.a(base, 0L, displayMediumEmphasizedSize, displayMediumEmphasizedWeight, displayMediumEmphasizedFont, TypographyDefaults.displayMediumEmphasizedTracking, displayMediumEmphasizedLineHeight, null, null, 16645977);
        FontFamily displaySmallEmphasizedFont = TypographyDefaults.displaySmallEmphasizedFont;
        FontWeight displaySmallEmphasizedWeight = TypographyDefaults.displaySmallEmphasizedWeight;
        long displaySmallEmphasizedSize = TypographyDefaults.displaySmallEmphasizedSize;
        long displaySmallEmphasizedLineHeight = TypographyDefaults.displaySmallEmphasizedLineHeight;
        TextStyle.a(base, 0L, displaySmallEmphasizedSize, displaySmallEmphasizedWeight, displaySmallEmphasizedFont, TypographyDefaults.displaySmallEmphasizedTracking, displaySmallEmphasizedLineHeight, null, null, 16645977);
        FontFamily headlineLargeEmphasizedFont = TypographyDefaults.headlineLargeEmphasizedFont;
        FontWeight headlineLargeEmphasizedWeight = TypographyDefaults.headlineLargeEmphasizedWeight;
        long headlineLargeEmphasizedSize = TypographyDefaults.headlineLargeEmphasizedSize;
        long headlineLargeEmphasizedLineHeight = TypographyDefaults.headlineLargeEmphasizedLineHeight;
        TextStyle.a(base, 0L, headlineLargeEmphasizedSize, headlineLargeEmphasizedWeight, headlineLargeEmphasizedFont, TypographyDefaults.headlineLargeEmphasizedTracking, headlineLargeEmphasizedLineHeight, null, null, 16645977);
        FontFamily headlineMediumEmphasizedFont = TypographyDefaults.headlineMediumEmphasizedFont;
        FontWeight headlineMediumEmphasizedWeight = TypographyDefaults.headlineMediumEmphasizedWeight;
        long headlineMediumEmphasizedSize = TypographyDefaults.headlineMediumEmphasizedSize;
        long headlineMediumEmphasizedLineHeight = TypographyDefaults.headlineMediumEmphasizedLineHeight;
        TextStyle.a(base, 0L, headlineMediumEmphasizedSize, headlineMediumEmphasizedWeight, headlineMediumEmphasizedFont, TypographyDefaults.headlineMediumEmphasizedTracking, headlineMediumEmphasizedLineHeight, null, null, 16645977);
        FontFamily headlineSmallEmphasizedFont = TypographyDefaults.headlineSmallEmphasizedFont;
        FontWeight headlineSmallEmphasizedWeight = TypographyDefaults.headlineSmallEmphasizedWeight;
        long headlineSmallEmphasizedSize = TypographyDefaults.headlineSmallEmphasizedSize;
        long headlineSmallEmphasizedLineHeight = TypographyDefaults.headlineSmallEmphasizedLineHeight;
        TextStyle.a(base, 0L, headlineSmallEmphasizedSize, headlineSmallEmphasizedWeight, headlineSmallEmphasizedFont, TypographyDefaults.headlineSmallEmphasizedTracking, headlineSmallEmphasizedLineHeight, null, null, 16645977);
        FontFamily titleLargeEmphasizedFont = TypographyDefaults.titleLargeEmphasizedFont;
        FontWeight titleLargeEmphasizedWeight = TypographyDefaults.titleLargeEmphasizedWeight;
        long titleLargeEmphasizedSize = TypographyDefaults.titleLargeEmphasizedSize;
        long titleLargeEmphasizedLineHeight = TypographyDefaults.titleLargeEmphasizedLineHeight;
        TextStyle.a(base, 0L, titleLargeEmphasizedSize, titleLargeEmphasizedWeight, titleLargeEmphasizedFont, TypographyDefaults.titleLargeEmphasizedTracking, titleLargeEmphasizedLineHeight, null, null, 16645977);
        FontFamily titleMediumEmphasizedFont = TypographyDefaults.titleMediumEmphasizedFont;
        FontWeight titleMediumEmphasizedWeight = TypographyDefaults.titleMediumEmphasizedWeight;
        long titleMediumEmphasizedSize = TypographyDefaults.titleMediumEmphasizedSize;
        long titleMediumEmphasizedLineHeight = TypographyDefaults.titleMediumEmphasizedLineHeight;
        TextStyle.a(base, 0L, titleMediumEmphasizedSize, titleMediumEmphasizedWeight, titleMediumEmphasizedFont, TypographyDefaults.titleMediumEmphasizedTracking, titleMediumEmphasizedLineHeight, null, null, 16645977);
        FontFamily titleSmallEmphasizedFont = TypographyDefaults.titleSmallEmphasizedFont;
        FontWeight titleSmallEmphasizedWeight = TypographyDefaults.titleSmallEmphasizedWeight;
        long titleSmallEmphasizedSize = TypographyDefaults.titleSmallEmphasizedSize;
        long titleSmallEmphasizedLineHeight = TypographyDefaults.titleSmallEmphasizedLineHeight;
        TextStyle.a(base, 0L, titleSmallEmphasizedSize, titleSmallEmphasizedWeight, titleSmallEmphasizedFont, TypographyDefaults.titleSmallEmphasizedTracking, titleSmallEmphasizedLineHeight, null, null, 16645977);
        FontFamily bodyLargeEmphasizedFont = TypographyDefaults.bodyLargeEmphasizedFont;
        FontWeight bodyLargeEmphasizedWeight = TypographyDefaults.bodyLargeEmphasizedWeight;
        long bodyLargeEmphasizedSize = TypographyDefaults.bodyLargeEmphasizedSize;
        long bodyLargeEmphasizedLineHeight = TypographyDefaults.bodyLargeEmphasizedLineHeight;
        TextStyle.a(base, 0L, bodyLargeEmphasizedSize, bodyLargeEmphasizedWeight, bodyLargeEmphasizedFont, TypographyDefaults.bodyLargeEmphasizedTracking, bodyLargeEmphasizedLineHeight, null, null, 16645977);
        FontFamily bodyMediumEmphasizedFont = TypographyDefaults.bodyMediumEmphasizedFont;
        FontWeight bodyMediumEmphasizedWeight = TypographyDefaults.bodyMediumEmphasizedWeight;
        long bodyMediumEmphasizedSize = TypographyDefaults.bodyMediumEmphasizedSize;
        long bodyMediumEmphasizedLineHeight = TypographyDefaults.bodyMediumEmphasizedLineHeight;
        TextStyle.a(base, 0L, bodyMediumEmphasizedSize, bodyMediumEmphasizedWeight, bodyMediumEmphasizedFont, TypographyDefaults.bodyMediumEmphasizedTracking, bodyMediumEmphasizedLineHeight, null, null, 16645977);
        FontFamily bodySmallEmphasizedFont = TypographyDefaults.bodySmallEmphasizedFont;
        FontWeight bodySmallEmphasizedWeight = TypographyDefaults.bodySmallEmphasizedWeight;
        long bodySmallEmphasizedSize = TypographyDefaults.bodySmallEmphasizedSize;
        long bodySmallEmphasizedLineHeight = TypographyDefaults.bodySmallEmphasizedLineHeight;
        TextStyle.a(base, 0L, bodySmallEmphasizedSize, bodySmallEmphasizedWeight, bodySmallEmphasizedFont, TypographyDefaults.bodySmallEmphasizedTracking, bodySmallEmphasizedLineHeight, null, null, 16645977);
        FontFamily labelLargeEmphasizedFont = TypographyDefaults.labelLargeEmphasizedFont;
        FontWeight labelLargeEmphasizedWeight = TypographyDefaults.labelLargeEmphasizedWeight;
        long labelLargeEmphasizedSize = TypographyDefaults.labelLargeEmphasizedSize;
        long labelLargeEmphasizedLineHeight = TypographyDefaults.labelLargeEmphasizedLineHeight;
        TextStyle.a(base, 0L, labelLargeEmphasizedSize, labelLargeEmphasizedWeight, labelLargeEmphasizedFont, TypographyDefaults.labelLargeEmphasizedTracking, labelLargeEmphasizedLineHeight, null, null, 16645977);
        FontFamily labelMediumEmphasizedFont = TypographyDefaults.labelMediumEmphasizedFont;
        FontWeight labelMediumEmphasizedWeight = TypographyDefaults.labelMediumEmphasizedWeight;
        long labelMediumEmphasizedSize = TypographyDefaults.labelMediumEmphasizedSize;
        long labelMediumEmphasizedLineHeight = TypographyDefaults.labelMediumEmphasizedLineHeight;
        TextStyle.a(base, 0L, labelMediumEmphasizedSize, labelMediumEmphasizedWeight, labelMediumEmphasizedFont, TypographyDefaults.labelMediumEmphasizedTracking, labelMediumEmphasizedLineHeight, null, null, 16645977);
        FontFamily labelSmallEmphasizedFont = TypographyDefaults.labelSmallEmphasizedFont;
        FontWeight labelSmallEmphasizedWeight = TypographyDefaults.labelSmallEmphasizedWeight;
        long labelSmallEmphasizedSize = TypographyDefaults.labelSmallEmphasizedSize;
        long labelSmallEmphasizedLineHeight = TypographyDefaults.labelSmallEmphasizedLineHeight;
        TextStyle.a(base, 0L, labelSmallEmphasizedSize, labelSmallEmphasizedWeight, labelSmallEmphasizedFont, TypographyDefaults.labelSmallEmphasizedTracking, labelSmallEmphasizedLineHeight, null, null, 16645977);
    }
}
