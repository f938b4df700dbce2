package unnamed

/** The error look of a [StateLayout]: the failure's message, shown, and its code. */
class ErrorState(val message: String?, val code: Int)
