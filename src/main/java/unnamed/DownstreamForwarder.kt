package unnamed

class DownstreamForwarder(
    val downstream: FlowCollector2
) {
    /**
     * Passes the value on unchanged.
     */
    suspend operator fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
