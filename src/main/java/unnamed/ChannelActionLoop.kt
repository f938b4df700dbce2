package unnamed

class ChannelActionLoop(private val builderAction: ik1) {
    // Yields every value the action returns until it returns null.
    suspend fun run(le: le4) {
        var next: Any
        while (true) {
            // A null result ends the loop; each non-null value is passed on in order.
            next = builderAction.a() ?: break
            le.b(next)
        }
    }
}
