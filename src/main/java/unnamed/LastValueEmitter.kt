package unnamed

class LastValueEmitter(private val lastValue: ValueHolder, private val downstream: FlowCollector) {
    suspend operator fun invoke() {
        // Nothing is pending, so nothing is emitted; clearing first stops a repeat emit.
        val value = lastValue.element ?: return
        lastValue.element = null
        // the marker object stands for a null value
        downstream.emit(if (value === DiffUtils.NULL_VALUE) null else value)
    }
}
