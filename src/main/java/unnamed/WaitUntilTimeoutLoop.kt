package unnamed

internal class WaitUntilTimeoutLoop(private val firstUp: PointerChange) {
    suspend fun run(scope: EventScope): PointerChange {
        val firstUpTime = firstUp.timeMillis
        scope.configuration()
        // Only a down at least 40 ms after the first up counts.
        val minTime = firstUpTime + 40L
        var change: PointerChange
        do {
            change = awaitDown(scope)
        } while (change.timeMillis < minTime)
        return change
    }
}
