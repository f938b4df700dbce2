/*
 * Reads Build.VERSION.SDK_INT by reflection once at class load, so the class loads even without
 * the Android classes. SDK_INT is null when the lookup fails, the value is not an Integer, or it
 * is not positive.
 */
package unnamed;

/**
 * Android SDK version.
 */
public abstract class SdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer value = null;
        try {
            Object v = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (v instanceof Integer) {
                value = (Integer) v;
            }
        } catch (Throwable e) {
            // Ignored
        }
        SDK_INT = (value != null) && value > 0
                ? value
                : null;
    }
}
