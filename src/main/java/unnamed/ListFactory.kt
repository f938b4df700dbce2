package unnamed

/** List builders the Java and Kotlin callers name. */
object ListFactory {
    /** An ArrayList of [items], in order. */
    @JvmStatic
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    /** A read-only list of [items], in order. */
    @JvmStatic
    fun <T> of(items: Array<out T>): List<T> = listOf(*items)
}
