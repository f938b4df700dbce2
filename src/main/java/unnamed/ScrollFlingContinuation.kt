/*
 * Awaits the host's collector with the offset's packed value and returns the result.
 */
package unnamed

suspend fun ScrollFlingContinuation(host: ScrollFlingHost, offset: PackedOffset): Any {
    return awaitValue(host.collector, offset.value)
}
