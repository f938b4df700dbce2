/*
 * Ordered levels from DISABLED to PARANOID, read from text by parseLevel.
 */
package unnamed;

public enum ProtectionLevel {
    DISABLED,
    SIMPLE,
    ADVANCED,
    PARANOID;


    // Accepts either the level name or its ordinal
    public static ProtectionLevel parseLevel(String string) {
        ProtectionLevel[] levels;
        // Trims, then matches names ignoring case or matches the ordinal exactly. " 2 " gives
        // ADVANCED, "paranoid" gives PARANOID, and "5" or unknown text gives SIMPLE.
        string = string.trim();
        for (ProtectionLevel protectionLevel : levels = ProtectionLevel.values()) {
            if (!string.equalsIgnoreCase(protectionLevel.name()) && !string.equals(String.valueOf(protectionLevel.ordinal()))) continue;
            return protectionLevel;
        }
        return SIMPLE;
    }
}
