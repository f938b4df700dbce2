package unnamed

/** Small helpers of compiled code, for Java callers. */
object Helpers {
    /** One step of a data-class hash: ([hash] + the hash of [value]) * [multiplier]. */
    @JvmStatic
    fun mixLongHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
