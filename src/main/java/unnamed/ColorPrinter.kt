/*
 * Builds small strings: an int between two affixes, and a packed colour's description followed by
 * a suffix.
 */
package unnamed

/** String building helpers the callers name. */
object ColorPrinter {
    /** [prefix], then [value], then [suffix]: e.g. 3, "(", ")" gives "(3)". */
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Appends the packed Compose [color]'s description, then [suffix], to [builder]. */
    @JvmStatic
    fun appendColor(color: Long, builder: StringBuilder, suffix: String) {
        // The description comes from ColorUtil.describe and is appended in place, then the suffix.
        builder.append(ColorUtil.describe(color)).append(suffix)
    }
}
