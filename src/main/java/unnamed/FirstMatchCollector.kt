package unnamed

/**
 * Stores the first value matching the predicate, then throws to stop the flow early.
 */
class FirstMatchCollector(
    val predicate: suspend (Any?) -> Boolean,
    val matchRef: ValueHolder<Any?>
) : FlowCollector2<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate.invoke(value)) {
            matchRef.element = value
            // aborts the upstream collection once a match is stored
            throw MatchFoundException(this)
        }
    }
}
