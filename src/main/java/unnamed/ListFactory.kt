package unnamed

/** List builders the Java and Kotlin callers name. */
object ListFactory {
    /** An ArrayList of [items], in order. */
    @JvmStatic
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)
}
