package unnamed

/** String building helpers the callers name. */
object ColorPrinter {
    /** [prefix], then [value], then [suffix]: e.g. 3, "(", ")" gives "(3)". */
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
