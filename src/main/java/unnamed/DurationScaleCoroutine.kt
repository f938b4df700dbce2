package unnamed

class DurationScaleCoroutine(
    private val durationScaleStateFlow: StateFlow,
    private val holder: ViewModelHolder
) {
    suspend fun run() {
        // Collecting a StateFlow never completes normally, so the line after it can only be
        // reached by a broken flow.
        durationScaleStateFlow.collect(ViewEventCollector(10, holder))
        ErrorUtils.unreachable()
    }
}
